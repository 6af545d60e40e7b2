package com.dorravex.model.shared.product

/**
 * Discounted holds the formatted pre-discount price and the whole percentage taken off.
 */
sealed class ProductDiscountState {
    data object None : ProductDiscountState()

    data class Discounted(
        val originalPrice: String,
        val percentage: Int,
    ) : ProductDiscountState()
}
