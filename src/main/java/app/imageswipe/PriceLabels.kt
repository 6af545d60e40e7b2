/*
 * Maps a product's price and discount states to the label theme and strings a product cell shows.
 * A price counts as discounted only when it is an OriginalPrice whose discount state is
 * Discounted. The None variants fall back to the non-discounted theme or to an empty string.
 */
package app.imageswipe

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * Price text and label theme helpers for product cells.
 */
fun ProductCellTheme.currentPriceLabel(price: PriceState): LabelTheme? = when (price) {
    is PriceState.None -> currentPrice?.notDiscounted
    is PriceState.OriginalPrice -> when (price.discountState) {
        is ProductDiscountState.Discounted -> currentPrice?.discounted
        else -> currentPrice?.notDiscounted
    }
}

fun ProductDiscountState.originalPriceText(): String = when (this) {
    is ProductDiscountState.None -> ""
    is ProductDiscountState.Discounted -> originalPrice
}

fun isDiscounted(currentPrice: PriceState): Boolean =
    currentPrice is PriceState.OriginalPrice &&
        currentPrice.discountState is ProductDiscountState.Discounted

fun PriceState.lowestPriceText(): String = when (this) {
    is PriceState.None -> ""
    is PriceState.OriginalPrice -> lowestPricedVariationPrice
}
