/*
 * Fetches the products of the configured upsell category and flags the ones already in the
 * wishlist. It then stores them as the upsell list in the view state. When no category id is
 * configured, the upsell list becomes empty.
 */
package app.ui.compose4

import com.dorravex.model.api.Category
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.first
import products.GetCategoryProducts

internal suspend fun WishlistViewModel.loadUpsellProducts() {
    val wishlistIds: List<String> = wishlistRepository.items().map { it.productId }

    // A null category id skips the request entirely, and the list falls back to empty.
    val upsellProducts = vennConfig.getConfig().wishlistUpsellCategoryId
        ?.let { Category(id = it) }
        ?.let {
            val request = GetCategoryProducts(category = it)

            // Only the first emission of the products flow is used, and each product is flagged by
            // matching its id against the wishlist ids read beforehand.
            productsService.getProducts(request).first().map { product ->
                productMapper.toProductState(
                    product = product,
                    isInWishlist = wishlistIds.any { wishlistId -> wishlistId == product.id },
                )
            }
        } ?: emptyList()

    // Retries until the state was swapped without a concurrent change.
    var value: ViewState
    do {
        value = _uiState.value
    } while (!_uiState.compareAndSet(value, value.copy(upsell = upsellProducts)))
}
