package com.dorravex.android.ui.basket

import com.dorravex.model.config.TierPointMultipliers
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.basket2.BasketDependencies
import app.basket2.CheckoutStarter
import app.basket2.DiscountCodeApplier
import app.basket2.PaymentState
import app.basket2.UpsellLoader
import app.basket2.ViewState
import app.basket2.basketSyncCoroutine
import app.basket2.giftProductCoroutine
import app.basket2.loadLoyaltySummaryCoroutine
import app.prefs.EncryptedCustomerStore
import app.productlist.ProductStateMapper
import products.ProductService
import products.ProductsService
import app.qrcode.render.DispatcherProvider
import basket.BasketRepository
import basket.CheckoutService
import basket.DiscountCodeService
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import timber.log.Timber
import pricing.VennConfig
import pricing.VennSharedPreferences
import service.BookingService
import wishlist.WishlistRepository

/**
 * The basket screen: its lines and totals ([state]), the loyalty summary ([basketLiveData]), the
 * discount code and the checkout. The lines themselves live in [basketRepository].
 */
class BasketViewModel(
    val basketRepository: BasketRepository,
    val productsService: ProductsService,
    val productService: ProductService,
    val dependencies: BasketDependencies,
    val wishlistRepository: WishlistRepository,
    val checkoutService: CheckoutService,
    val vennConfig: VennConfig,
    val dispatcher: DispatcherProvider,
    val analytics: VennAnalyticsTracker,
    val vennEndpoint: BookingService,
    val customerRepository: EncryptedCustomerStore,
    val vennSharedPreferences: VennSharedPreferences,
    val productStateMapper: ProductStateMapper,
) : ViewModel() {

    val discountCodeService = DiscountCodeService(vennEndpoint)

    val sharedPreferences: VennSharedPreferences
        get() = vennSharedPreferences

    val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState
    val uiState: StateFlow<ViewState> = mutableState

    val mutableBasketLiveData = MutableLiveData<LoyaltySummaryResponse?>()
    val basketLiveData: MutableLiveData<LoyaltySummaryResponse?> = mutableBasketLiveData

    /** Set once a checkout has been created; polling reports completion only while it is set. */
    var checkoutCompleted = false

    init {
        viewModelScope.launch { UpsellLoader(this@BasketViewModel).load() }
        reloadBasket()
    }

    /** Checks the lines against the catalogue again and reloads the loyalty summary. */
    fun reloadBasket() {
        viewModelScope.launch { basketSyncCoroutine() }
        viewModelScope.launch { loadLoyaltySummaryCoroutine() }
    }

    /** Starts one checkout at a time; a second tap while one is being created does nothing. */
    fun startCheckout() {
        if (mutableState.value.paymentState == PaymentState.IN_PROGRESS) {
            return
        }
        mutableState.update { it.copy(paymentState = PaymentState.IN_PROGRESS) }
        checkoutCompleted = true
        viewModelScope.launch { CheckoutStarter(this@BasketViewModel).start() }
    }

    fun onProceedToCheckoutClicked() = startCheckout()

    suspend fun isCheckoutComplete(checkoutId: String): Boolean = checkoutService.isCheckoutComplete(checkoutId)

    /** The order went through: the basket is emptied and checkout can start again. */
    fun onCheckoutCompleted(url: String?, checkoutToken: String?) {
        checkoutCompleted = false
        basketRepository.reset()
        mutableState.update { it.copy(paymentState = PaymentState.IDLE) }
    }

    fun onPaymentComplete() = onCheckoutCompleted(null, null)

    fun onApplyClicked(discountCode: String) {
        viewModelScope.launch { DiscountCodeApplier(this@BasketViewModel, discountCode).apply() }
    }

    /** Sets a line's quantity; zero takes the line out of the basket. */
    fun updateQuantity(item: ProductState, quantity: Int) {
        val known = item.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateBasketItemQuantity(item.id, known.variationId, quantity, item.note, known.sellingPlanId)
    }

    fun onQuantityUpdated(item: ProductState, quantity: Int) = updateQuantity(item, quantity)

    /**
     * The basket lines as product states: each line's product from the catalogue with the line's
     * variation, quantity and note. Lines whose product the catalogue no longer has are left out
     * (basketSyncCoroutine takes them out of the basket). When the catalogue cannot be reached the
     * lines shown so far stay.
     */
    suspend fun toBasketInfo(items: List<BasketItem>): List<ProductState> {
        if (items.isEmpty()) {
            return emptyList()
        }
        val products = try {
            productsService.getProductsByIds(items.map { it.productId }.distinct(), null).associateBy { it.id }
        } catch (e: Exception) {
            Timber.d(e)
            return state.value.basketItems
        }
        return items.mapNotNull { line ->
            val product = products[line.productId] ?: return@mapNotNull null
            val variationName = product.variations.firstOrNull { it.variationId == line.variationId }?.variationName
            productStateMapper.toProductState(
                product,
                wishlistRepository.containsProduct(product.id),
                ProductQuantityState.Known(product.id, line.variationId, line.quantity, variationName, line.sellingPlanId),
            ).copy(note = line.note)
        }
    }

    /**
     * The screen state from the basket lines, the upsell products (those not in the basket yet)
     * and the wishlist, whose changes only refresh the wishlist marks.
     */
    fun combineBasketData(basketItems: List<ProductState>, upsells: List<Product>, wishlist: Result<Any?>): ViewState {
        val inBasket = basketItems.map { it.id }.toSet()
        return state.value.copy(
            isLoading = false,
            basketItems = basketItems,
            basketTotal = basketTotal(basketItems),
            upsellProducts = upsells.filter { it.id !in inBasket }.map { productStateMapper.map(it, wishlistRepository.containsProduct(it.id)) },
        )
    }

    /** Shows the combined data, keeping the events, payment and discount state set meanwhile. */
    fun applyBasketData(data: ViewState) {
        mutableState.update {
            it.copy(
                isLoading = data.isLoading,
                basketItems = data.basketItems,
                basketTotal = data.basketTotal,
                upsellProducts = data.upsellProducts,
            )
        }
        updateEarnedPoints()
        // The configured gift goes in once the basket reaches its spending limit.
        val giftProduct = vennConfig.appConfig().giftProduct ?: return
        val spendingLimit = giftProduct.spendingLimit ?: 0.0
        if (giftProduct.isAvailable == true && data.basketItems.isNotEmpty() &&
            data.basketTotal >= BigDecimal.valueOf(spendingLimit) && data.basketItems.none { it.id == giftProduct.productId }
        ) {
            viewModelScope.launch { giftProductCoroutine(giftProduct) }
        }
    }

    /** The sum of each line's variation price times its quantity. */
    private fun basketTotal(basketItems: List<ProductState>): BigDecimal =
        basketItems.fold(BigDecimal.ZERO) { total, item ->
            val known = item.basketQuantity as? ProductQuantityState.Known
            val product = item.product
            val variation = product?.variations?.firstOrNull { it.variationId == known?.variationId }
            if (known == null || variation == null) {
                total
            } else {
                total + dependencies.currencyHandler.getPrice(product, variation).multiply(BigDecimal(known.quantity))
            }
        }

    /**
     * Adds one of a recommended or upsell product: the given variation, else the product's first
     * variation in stock. A product state without its product adds nothing.
     */
    fun addProductToBasket(state: ProductState, variantId: String?) {
        val product = state.product ?: return
        val variationId = variantId ?: product.firstVariationInStock?.variationId ?: return
        basketRepository.addToBasket(product, variationId)
    }

    fun onAddToBasketClicked(state: ProductState) = addProductToBasket(state, null)

    /** Marks or unmarks the product in the wishlist. */
    fun onAddToWishlistClicked(state: ProductState) {
        wishlistRepository.toggleBookmark(state.id, (state.basketQuantity as? ProductQuantityState.Known)?.variationId)
    }

    /** Moves a basket line to the wishlist: saved there, taken out of the basket. */
    fun onSaveToWishlistClicked(state: ProductState) {
        val known = state.basketQuantity as? ProductQuantityState.Known
        if (!wishlistRepository.containsProduct(state.id)) {
            wishlistRepository.toggleBookmark(state.id, known?.variationId)
        }
        basketRepository.updateBasketItemQuantity(state.id, known?.variationId, 0)
    }

    /** The terms and conditions box under the checkout button. */
    fun onTermsAndConditionCheckboxClicked() {
        mutableState.update { it.copy(checkboxState = !it.checkboxState) }
    }

    /** The basket's checkbox as the themed footer shows it: the same terms box. */
    fun updateBasketCheckboxState() = onTermsAndConditionCheckboxClicked()

    private var earnMultipliers: TierPointMultipliers? = null
    private var redeemMode = false

    /** The points the basket total earns at the customer's tier; none while paying with points. */
    fun calculateBasketTotalEarnPoints(multipliers: TierPointMultipliers) {
        earnMultipliers = multipliers
        updateEarnedPoints()
    }

    /** Paying with points on or off: a basket paid with points earns none. */
    fun onCalculateTotalForRedeemMode(redeem: Boolean) {
        redeemMode = redeem
        updateEarnedPoints()
    }

    private fun updateEarnedPoints() {
        val multipliers = earnMultipliers ?: return
        mutableState.update {
            it.copy(totalEarnedPoints = if (redeemMode) 0 else it.basketTotal.multiply(BigDecimal.valueOf(multipliers.multiplier)).toInt())
        }
    }

    fun onToastMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
