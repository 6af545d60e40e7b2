/*
 * Drives a product tray from one GalveNorState flow. loadProduct stores the mapped product.
 * onVariationSelected records the chosen variation and, when a store location is set, that
 * variation's stock level there; it then re-evaluates the sticky call-to-action from the product
 * and variation just stored. addToBasket sends the stored product to the basket. Every write uses
 * update with copy, so each step changes only its own fields and keeps the rest as earlier calls
 * left them.
 */
package com.dorravex.android.feature.galveNor

import app.analytics.VennAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import pricing.VennConfig
import pricing.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import products.ProductService
import restock.RestockNotificationsRepository
import galvenor.StockStatus
import galvenor.GalveNorState

class GalveNorViewModel(
    val vennConfig: VennConfig,
    val basketRepository: BasketRepository,
    val productService: ProductService,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val productStateMapper: ProductStateMapper,
    val vennSharedPreferences: VennSharedPreferences,
    analyticsRepository: VennAnalyticsTracker
) : ViewModel() {

    /**
     * Starts with all five constructor arguments null.
     */
    val _stateView = MutableStateFlow(GalveNorState(null, null, null, null, null))
    val stateView: StateFlow<GalveNorState> = _stateView

    /** Loads the product the tray is opened for; a product the back end doesn't know leaves the tray empty. */
    fun loadProduct(productId: String) {
        viewModelScope.launch {
            val product = productService.getProduct(productId) ?: return@launch
            // copy keeps any variation or stock status already chosen.
            _stateView.update { it.copy(product = productStateMapper.map(product, false)) }
        }
    }

    fun onVariationSelected(variation: ProductVariationState?) =
        stateView.value.let { state ->
            if (state.storeStockLocation != null) {
                // Looks up storeStock by the selected store's locationId, then the entry whose
                // variationId matches; a missing location, list or entry yields null.
                val stock =
                    state.product?.storeStock?.get(state.storeStockLocation?.locationId)?.find {
                        it.variationId == variation?.id
                    }
                // Example: quantity 2 gives LOW_STOCK and 4 gives AVAILABLE; 0, null, a missing
                // entry or a negative number all give NOT_AVAILABLE.
                val stockStatus = when {
                    stock == null || stock.quantity == null -> StockStatus.NOT_AVAILABLE
                    stock.quantity == 0 -> StockStatus.NOT_AVAILABLE
                    stock.quantity!! in 1..3 -> StockStatus.LOW_STOCK
                    stock.quantity!! > 3 -> StockStatus.AVAILABLE
                    else -> StockStatus.NOT_AVAILABLE
                }
                // Without a store location, stockStatus keeps its previous value.
                _stateView.update { it.copy(stockStatus = stockStatus) }
            }

            _stateView.update { it.copy(variation = variation) }
        }.also {
            // Runs after both updates, so the CTA choice sees the new variation; with animating
            // false the callback is never called.
            updateStickyCta({}, animating = false)
        }

    fun updateStickyCta(
        cartAnimationFinished: () -> Unit,
        animating: Boolean
    ) {
        val product = stateView.value.product
        val animatedStickyCta =
            vennConfig.theme().productPageTheme?.galveNorTrayTheme?.animatedStickyCta
        // An out-of-stock variation picks the sold-out CTA when the product can't be restocked,
        // and the notify CTA otherwise, including when the product is null. No variation, or an
        // in-stock one, picks the cart CTA. Each lookup is null when the theme has no such entry.
        val updatedCtaState = when {
            stateView.value.variation != null && !stateView.value.variation!!.isInStock && product != null && !product.isRestockable ->
                animatedStickyCta?.get(
                    AnimatedCtaState.WishlistSoldOutState
                )

            stateView.value.variation != null && !stateView.value.variation!!.isInStock -> animatedStickyCta?.get(
                AnimatedCtaState.WishlistNotifyState
            )

            else -> animatedStickyCta?.get(AnimatedCtaState.WishlistCartState)
        }

        viewModelScope.launch {
            // Lets the caller finish the cart animation once the new CTA buttons are known
            if (animating && product != null && animatedStickyCta != null && updatedCtaState != null) {
                cartAnimationFinished()
            }
        }
    }

    fun addToBasket(sku: String?, onBasketUpdated: (product: Any?) -> Unit) {
        viewModelScope.launch {
            // With no product loaded, the coroutine returns and onBasketUpdated is not called; a
            // null sku is sent as an empty string.
            onBasketUpdated(basketRepository.addToBasket(stateView.value.product?.product ?: return@launch, sku.orEmpty()))
        }
    }
}
