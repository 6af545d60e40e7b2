package com.dorravex.model.shared.product

/**
 * How much of a product is in the basket. Known is a basket line (product, variation, quantity);
 * Wishlist is a saved item that only knows its variation name.
 */
sealed class ProductQuantityState {
    data object Unknown : ProductQuantityState()

    data class Known(
        val productId: String,
        val variationId: String?,
        val quantity: Int,
        val variationName: String? = null,
        val sellingPlanId: String? = null,
    ) : ProductQuantityState()

    data class Wishlist(
        val variationName: String? = null,
    ) : ProductQuantityState()
}
