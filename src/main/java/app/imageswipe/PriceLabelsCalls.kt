package app.imageswipe

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import app.imageswipe.currentPriceLabel as themeCurrentPriceLabel

/** PriceLabels.kt's helpers under the object name the product cells call them by. */
object PriceLabels {
    fun currentPriceLabel(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.currentPriceLabel(price)

    fun originalPriceText(discountState: ProductDiscountState): String = discountState.originalPriceText()

    fun isDiscounted(currentPrice: PriceState): Boolean = app.imageswipe.isDiscounted(currentPrice)

    fun lowestPriceText(price: PriceState): String = price.lowestPriceText()

    /** The current price's text. */
    fun currentPriceLabel(price: PriceState): String = price.lowestPriceText()

    fun currentPriceTheme(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.currentPriceLabel(price)

    /** The current price's text, as the horizontal cell (app.product.cell.ProductCellLayout) names it. */
    fun currentPriceText(price: PriceState): String = price.lowestPriceText()

    /** The current price's text, as the lowered vertical cell (productcell.ProductCellComposables) names it. */
    fun priceText(price: PriceState): String = price.lowestPriceText()

    /** The current price's label theme, as the lowered vertical cell names it. */
    fun priceLabel(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.currentPriceLabel(price)

    /** Whether the original price shows beside the current one (a discount), as the lowered vertical cell names it. */
    fun showsOriginalPrice(price: PriceState): Boolean = app.imageswipe.isDiscounted(price)

    /** The current price's label theme as an extension of the cell theme, as app.product.cell4's cell imports it. */
    @JvmName("currentPriceLabelOf")
    fun ProductCellTheme.currentPriceLabel(price: PriceState): LabelTheme? = themeCurrentPriceLabel(price)
}
