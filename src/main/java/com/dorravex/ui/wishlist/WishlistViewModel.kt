/*
 * Keeps the wishlist screen's state in _uiState and rebuilds its product list whenever the
 * wishlist repository emits items. Each emission is resolved to products through productService,
 * mapped to ProductState, ordered by wishlistIds and published as one PagingData flow. User
 * actions call the basket and wishlist repositories, report outcomes as wishlistEvent values on
 * the same state, and append product ids to wishlistIds so the next rebuild can place them. Upsell
 * loading, paging and event collection each run in their own coroutine on viewModelScope.
 */
package com.dorravex.ui.wishlist

import Ee.OrderSummary
import app.productlist.ProductStateMapper
import actions.AddToBasketResult
import app.ui.compose4.collectWishlistEvents
import actions.AddToWishlistResult as DisplayVariationSelectionSheet
import app.ui.compose4.loadUpsell
import app.ui.compose4.ViewState
import app.ui.compose4.wishlistPaging
import app.util.collectAsFlow
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import events.BasketEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricing.VennConfig
import basket.BasketRepository
import products.ProductService
import products.ProductsService
import wishlist.WishlistRepository

class WishlistViewModel(
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    val productsService: ProductsService,
    private val productService: ProductService,
    val productMapper: ProductStateMapper,
    val vennConfig: VennConfig
) : ViewModel() {

    /**
     * Holds the product ids that set the display order. Each update replaces the list with a new
     * one so collectors see a change, and onCleared empties it.
     */
    val wishlistIds = MutableStateFlow<MutableList<String>>(mutableListOf())

    val productLoader =
        OrderSummary(
            wishlistRepository = wishlistRepository,
            productMapper = productMapper,
        )

    val _uiState = MutableStateFlow(ViewState(true, null, emptyList(), 0, null))
    val uiState = _uiState

    init {
        viewModelScope.launch { loadUpsell() }
        viewModelScope.launch { wishlistPaging() }
        viewModelScope.launch { collectWishlistEvents() }

        // Runs on Dispatchers.IO because getProduct is called for each item on every emission;
        // items whose product lookup returns null are dropped.
        viewModelScope.launch(Dispatchers.IO) {
            wishlistRepository.itemsSubject.collectAsFlow().collect { items ->
                val mappedItems = items.mapNotNull { item ->
                    productService.getProduct(item.productId)?.let { product ->
                        productMapper.toProductState(
                            product,
                            true,
                            ProductQuantityState.Known(product.id, item.variationId, item.quantity)
                        ) to product.id
                    }
                }

                // For example, wishlistIds [b, a] with mapped products a, b and c gives ordered
                // [b, a]; ids with no mapped product are skipped.
                val orderedProducts = wishlistIds.value.mapNotNull { id ->
                    mappedItems.firstOrNull { it.second == id }?.first
                }

                // append any products that aren't in the ordered list, e.g, new items
                val remainingProducts = mappedItems
                    .filterNot { mappedId -> orderedProducts.any { it.id == mappedId.second } }
                    .map { it.first }

                // isLoading becomes false after the first emission and stays false for later ones.
                _uiState.update {
                    it.copy(
                        items = flowOf(PagingData.from(orderedProducts + remainingProducts)),
                        isLoading = false
                    )
                }
            }
        }
    }

    override fun onCleared() {
        wishlistIds.value.clear()
        super.onCleared()
    }

    /**
     * Returns the launched Job. If the product cannot be loaded, nothing happens and no event is
     * emitted.
     */
    fun addToBasket(product: ProductState) = viewModelScope.launch {
        val productData = productService.getProduct(product.id) ?: return@launch
        // With more than one variation no basket call is made; instead the event asks the UI to
        // let the user choose a variation.
        if (productData.variations.size > 1) {
            _uiState.update {
                it.copy(wishlistEvent = BasketEvent(DisplayVariationSelectionSheet(product.id)))
            }
        } else {
            // Without an in-stock variation the id falls back to an empty string, which is still
            // passed to addToBasket and toggleBookmark.
            val variationId = productData.lowestPricedVariationInStock?.variationId.orEmpty()
            val source = product.basketQuantity
            // Only a Known quantity state carries a selling plan; otherwise null is passed.
            val planId = (source as? ProductQuantityState.Known)?.sellingPlanId

            val result = basketRepository.addToBasket(
                productData,
                variationId,
                sellingPlanId = planId
            )

            _uiState.update { it.copy(wishlistEvent = BasketEvent(AddToBasketResult(result))) }

            // Runs after the basket result is published and toggles the bookmark for the variation
            // just added.
            wishlistRepository.toggleBookmark(product.id, variationId)
            wishlistIds.update { (it + product.id).toMutableList() }
        }
    }

    fun removeFromWishlist(product: ProductState) {
        // Uses the first variation's id, or null when the product has no variations.
        val id = product.variations.firstOrNull()?.id
        wishlistRepository.toggleBookmark(product.id, id)
        wishlistIds.update { (it + product.id).toMutableList() }
    }

    fun updateBasketQuantity(product: ProductState, quantity: Int) {
        // Without a Known basket quantity there is no variation to update, so the call is skipped.
        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId ?: return
        basketRepository.updateBasketItemQuantity(
            productId = product.id,
            variationId = variationId,
            quantity = quantity,
            note = product.note,
            sellingPlanId = (product.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
        )
    }
}
