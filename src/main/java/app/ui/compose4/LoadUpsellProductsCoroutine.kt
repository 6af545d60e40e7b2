package app.ui.compose4

import com.dorravex.model.api.Category
import com.dorravex.ui.wishlist.WishlistViewModel
import nj.h
import nj.q
import products.CategoryProductsRequest

internal suspend fun WishlistViewModel.loadUpsellProducts() {
    // Ids are read once, so isInWishlist reflects the wishlist at load time.
    val wishlistIds: List<String> = wishlistRepository.items.map { it.productId }

    // With no upsell category configured, upsell becomes an empty list and no request is sent.
    val upsellProducts = configProvider.getConfig().wishlistUpsellCategoryId
        ?.let { Category(it) }
        ?.let {
            val request = CategoryProductsRequest(category = it)

            productsService.getProducts(request).h().q().map { product ->
                productMapper.toProductState(
                    product = product,
                    isInWishlist = wishlistIds.any { wishlistId -> wishlistId == product.id },
                )
            }
        } ?: emptyList()

    // Retries until the state was swapped without a concurrent change.
    var value: ViewState
    do {
        // Re-read on each pass so only upsell is replaced and other fields keep concurrent
        // changes.
        value = _uiState.value
    } while (!_uiState.j(value, value.copy(upsell = upsellProducts)))
}
