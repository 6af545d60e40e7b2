package product.cell

import app.imageswipe.PriceLabels
import app.imageswipe.lowestPriceText
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

/** The current price's text, as the horizontal cell names it. */
@Suppress("UnusedReceiverParameter")
fun PriceLabels.formatPrice(price: PriceState): String = price.lowestPriceText()

/** The current price's label theme, with the argument names the horizontal cell gives. */
fun PriceLabels.currentPriceLabel(theme: ProductCellTheme, currentPrice: PriceState): LabelTheme? =
    currentPriceLabel(theme, price = currentPrice)
