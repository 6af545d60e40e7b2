package com.dorravex.model.shared.product

import app.imageswipe.lowestPriceText

/**
 * The price a product cell shows. None has nothing to show; OriginalPrice holds the formatted
 * lowest variation price and whether it is discounted.
 */
sealed class PriceState {
    /** The price text the cell shows (app.imageswipe.lowestPriceText): empty for None. */
    val originalPrice: String
        get() = lowestPriceText()

    /** Whether the shown price is a discounted one (app.imageswipe.isDiscounted). */
    val isDiscounted: Boolean
        get() = app.imageswipe.isDiscounted(this)

    data object None : PriceState()

    data class OriginalPrice(
        val lowestPricedVariationPrice: String,
        val discountState: ProductDiscountState,
    ) : PriceState()
}
