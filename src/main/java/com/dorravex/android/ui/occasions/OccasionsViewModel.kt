/*
 * Runs the occasions screen. The init block starts loading products on the IO dispatcher as soon
 * as the view model is built, and uiState moves from EmptyState toward a ReadyState of products
 * and recommendations. Recommendations are fetched at most once per product id, stored in
 * recommendationsMap, and pushed into the ReadyState by addRecommendations. Wishlist and quantity
 * actions take the variation from a Known basket quantity.
 */
package com.dorravex.android.ui.occasions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.category.CategoryRepository
import pricing.VennConfig
import service.BookingService
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import occasions.EmptyState
import app.occasions.LoadOccasionProductsCoroutine
import app.occasions.LoadRecommendedProductsCoroutine
import app.occasions.ReadyState
import wishlist.WishlistRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class OccasionsViewModel(
    val config: VennConfig,
    categoriesService: CategoryRepository,
    val productsApi: BookingService,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    val productStateMapper: ProductStateMapper,
) : ViewModel() {

    /**
     * This is typed Any because it holds either EmptyState or ReadyState.
     */
    val uiState = MutableStateFlow<Any>(EmptyState)
    var products: List<Product> = emptyList()

    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadOccasionProductsCoroutine(this))
    }

    /**
     * Keyed by the key given to addRecommendations, so a later list for the same key replaces the
     * earlier one.
     */
    private val recommendationsMap: HashMap<String, ArrayList<Any>> = HashMap()

    /** Products whose recommendations were asked for (the screen asks on every recomposition). */
    private val requestedRecommendations: HashSet<String> = HashSet()

    /** Loads the recommendations of a look once; they reach the ReadyState through addRecommendations. */
    fun putRecommendations(state: ProductState) {
        // HashSet.add returns false for an id already present, so repeat calls launch nothing.
        if (requestedRecommendations.add(state.id)) {
            viewModelScope.launch(Dispatchers.IO, block = LoadRecommendedProductsCoroutine(state, this))
        }
    }

    fun onAddToWishlistClicked(state: ProductState) {
        // Only a product with a Known basket quantity passes a variation id. Any other product is
        // toggled with null.
        wishlistRepository.toggleBookmark(state.id, (state.basketQuantity as? ProductQuantityState.Known)?.variationId)
    }

    /** Sets the quantity of the product's basket line; a product not in the basket has no line to set. */
    fun onQuantityUpdated(state: ProductState, quantity: Int) {
        val known = state.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateBasketItemQuantity(state.id, known.variationId, quantity, state.note, known.sellingPlanId)
    }

    fun addRecommendations(key: String, recommendations: ArrayList<Any>) {
        recommendationsMap[key] = recommendations
        val readyState = uiState.value as? ReadyState
        // Before the state is ready, recommendations are only stored in the map and uiState is
        // left alone.
        if (readyState != null) {
            // Each call builds a new ReadyState with the current products and the whole map.
            uiState.value = ReadyState(readyState.products, recommendationsMap)
        }
    }
}
