/*
 * Holds the product detail page's state as one PdpState flow plus an untyped event flow, and
 * changes both through job classes and direct state updates. refresh and selectOptions launch jobs
 * that are handed mutableState, mutableEvents and the repositories they need, so loading writes
 * straight into the flow the UI reads. The wishlist, CTA quantity and variation methods copy the
 * current PdpState with new user input. Inside selectOptions, the state is reset, then
 * SelectOptionsJob runs, then ModuleDataJob runs only if a product state exists afterwards. All
 * jobs are launched in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.dorravex.android.ui.pdp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import basket.BasketRepository
import app.category.CategoryRepository
import app.compose.util.AppUtils
import currency.CurrencyHandler
import modules.ModuleRepository
import app.pdp.jobs.PdpState
import app.pdp.jobs.RefreshJob
import app.pdp.jobs.RestockSubscribeJob
import app.pdp.jobs.SelectOptionsJob
import app.pdp.jobs.UpdateCtaJob
import app.productlist.ProductStateMapper
import products.ProductService
import products.ProductsService
import restock.RestockNotificationsRepository
import app.ui.subscription.ProductRepository
import wishlist.WishlistRepository
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences

class ModularProductViewModel @Inject constructor(
    private val productService: ProductService,
    private val productsService: ProductsService,
    val productStateMapper: ProductStateMapper,
    private val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    private val categoriesService: CategoryRepository,
    private val vennConfig: VennConfig,
    private val recentlyViewedRepository: ProductRepository,
    private val restockNotificationsRepository: RestockNotificationsRepository,
    val pageService: ModuleRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val currencyHandler: CurrencyHandler,
    private val localFormat: PriceFormatter,
    private val analyticsRepository: VennAnalyticsTracker,
) : ViewModel() {

    /**
     * mutableState, state and _state are the same MutableStateFlow, with no read-only view, so any
     * holder of state can also write it.
     */
    val mutableState = MutableStateFlow(PdpState())
    val state = mutableState
    internal val _state get() = mutableState

    /**
     * With the default settings (no replay, no buffer), an event emitted while nothing collects is
     * dropped.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents

    /**
     * A null productId is passed to the job unchanged, along with a second argument that is always
     * null here.
     */
    fun refresh(productId: String? = null) {
        viewModelScope.launch {
            RefreshJob(productId, null,  mutableState, mutableEvents, pageService, productService, vennConfig, productStateMapper, basketRepository, localFormat, currencyHandler, analyticsRepository, vennSharedPreferences, wishlistRepository, restockNotificationsRepository, categoriesService, recentlyViewedRepository)
        }
    }

    fun selectOptions(productHandle: String, variantId: String?) {
        // The reset runs before the coroutine starts, so collectors see an empty PdpState while
        // the new options load.
        mutableState.update { PdpState() }
        viewModelScope.launch(Dispatchers.IO)
        {
            SelectOptionsJob(
                productHandle,
                variantId,
                productService,
                pageService,
                vennConfig,
                productStateMapper,
                mutableState,
                categoriesService,
                analyticsRepository
            )
            // This runs in the same coroutine after SelectOptionsJob and reads the state that job
            // left, so module data is loaded only for a product it produced.
            mutableState.value.data.productState?.let { app.pdp.jobs.ModuleDataJob(this@ModularProductViewModel, it) }
        }
    }

    /**
     * Module configs of the three variation-picker types, kept in config order.
     */
    fun getVariationModules() = vennConfig.moduleConfigs().filter {
        it.moduleType == ModuleType.VSingleGalveNor
            || it.moduleType == ModuleType.VOptionsSelector
            || it.moduleType == ModuleType.VDropdownGalveNor
    }

    fun toggleWishlist(productState: ProductState) {
        // The toggle is allowed when the product is in stock, or out of stock but restockable; a
        // sold-out product that won't restock is ignored. The bookmark uses the first variation's
        // id, or null if there are none.
        if (!productState.isOutOfStock || productState.isRestockable) {
            wishlistRepository.toggleBookmark(
                productState.id,
                productState.variations.firstOrNull()?.id
            )
            // Passes the new wishlist value, the opposite of the flag the product had before the
            // toggle.
            updateAnimatedCta(!productState.isInWishlist)
        }
    }

    fun changeCtaQuantity(isIncrement: Boolean) {
        val ctaQuantity = state.value.userInputData.ctaQuantity
        // A decrement is allowed only if the result stays at least 1 (2 goes to 1, but 1 is
        // refused); increments have no upper limit.
        if (!isIncrement && ctaQuantity - 1 > 0 ||
            isIncrement
        ) {
            // The new value comes from the ctaQuantity read above, not from the state the lambda
            // receives.
            mutableState.update { state ->
                state.copy(
                    userInputData = state.userInputData.copy(
                        ctaQuantity = if (isIncrement) {
                            ctaQuantity + 1
                        } else {
                            ctaQuantity - 1
                        }
                    )
                )
            }
        }
    }

    /**
     * Acts only when basketQuantity is Known; its variationId picks the basket line, otherwise the
     * method returns without calling anything. The note and selling plan come from productState.
     */
    fun addToBasket(
        productState: ProductState, quantity: Int
    ) {
        AppUtils.updateBasketItemQuantity(
            basketRepository,
            productState.id,
            (productState.basketQuantity as? ProductQuantityState.Known)?.variationId ?: return,
            quantity,
            productState.note,
            (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
        )
    }

    /**
     * Does nothing unless the product page theme enables the animated CTA. It picks the CTA config
     * that matches the product before the change, then gives it and the new flags to UpdateCtaJob.
     * isInBasket defaults to false, and toggleWishlist never sets it.
     */
    private fun updateAnimatedCta(isWishlisted: Boolean, isInBasket: Boolean = false) {
        if ((vennConfig.theme().productPageTheme)?.useAnimatedCta() == true) {
            val product = state.value.data.productState
            val stickyCta = vennConfig.theme().productPageTheme?.animatedStickyCta
            // CTA buttons matching the product's state before this change
            val previousCtaState = when {
                // Branch order decides the result: an out-of-stock, non-restockable product gets
                // WishlistSoldOutState even if wishlisted. A wishlisted, out-of-stock, restockable
                // product gets InWishlistNotifyState, and a null product falls through to
                // WishlistCartState.
                product?.isOutOfStock == true && !product.isRestockable -> {
                    stickyCta?.get(AnimatedCtaState.WishlistSoldOutState)
                }
                product?.isInWishlist == true -> {
                    if (product.isOutOfStock) {
                        stickyCta?.get(AnimatedCtaState.InWishlistNotifyState)
                    } else {
                        stickyCta?.get(AnimatedCtaState.InWishlistCartState)
                    }
                }
                product?.isOutOfStock == true -> {
                    stickyCta?.get(AnimatedCtaState.WishlistNotifyState)
                }
                else -> {
                    stickyCta?.get(AnimatedCtaState.WishlistCartState)
                }
            }

            viewModelScope.launch {
                UpdateCtaJob(
                    isWishlisted,
                    mutableState,
                    stickyCta,
                    isInBasket,
                    previousCtaState
                )
            }
        }
    }

    fun subscribeRestockNotification(
        productId: String,
        variationId: String,
        notificationAdded: () -> Unit
    ) {
        // The subscription job runs on the IO dispatcher, and the callback is passed to it
        // unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            RestockSubscribeJob(
                restockNotificationsRepository,
                productId,
                variationId,
                notificationAdded
            )
        }
    }


    /** The modules the product page keeps after the module service has checked them. */
    fun onActionResult(modules: List<ModuleConfig>) {
        // Replaces the whole module list; it does not merge with the current one.
        mutableState.update { it.copy(modules = modules) }
    }

    /**
     * A pick in the quick add's selectors: selects the product's variation with that id (the
     * attribute is the option it was picked under) and reports its stock to the caller.
     */
    fun onVariationPicked2(attribute: String?, variationId: String, stock: Int?, onStockChanged: (Int?) -> Unit) {
        // If there is no product or no variation with this id, the method returns without changing
        // state and without calling onStockChanged.
        val variation = state.value.data.productState?.variations?.firstOrNull { it.id == variationId } ?: return
        mutableState.update { it.copy(userInputData = it.userInputData.copy(selectedVariation = variation)) }
        // Reports the stock exactly as received, not a value read from the variation.
        onStockChanged(stock)
    }

    fun selectVariation(variation: ProductVariationState) {
        // Picking the variation that is already selected clears the selection (a toggle); the
        // current id is read from state.value, not from the lambda's argument.
        mutableState.update {
            it.copy(
                userInputData = it.userInputData.copy(
                    selectedVariation = if (variation.id != state.value.userInputData.selectedVariation?.id) variation else null
                )
            )
        }
    }
}
