package com.dorravex.model.shared.product

/**
 * The price a product cell shows. None has nothing to show; OriginalPrice holds the formatted
 * lowest variation price and whether it is discounted.
 */
sealed class PriceState {
    data object None : PriceState()

    data class OriginalPrice(
        val lowestPricedVariationPrice: String,
        val discountState: ProductDiscountState,
    ) : PriceState()
}
