package If

import app.imageswipe.PriceLabels
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

/* The price texts and label theme (app.imageswipe.PriceLabels) under the names productcell3's cell imports. */

/** Whether [price] shows a discount (an original price with a discounted state). */
fun isDiscounted(price: PriceState): Boolean = PriceLabels.isDiscounted(price)

/** The original price's text ("" with no discount). */
fun originalPriceText(discountState: ProductDiscountState): String = PriceLabels.originalPriceText(discountState)

/** The current price's text. */
fun priceText(price: PriceState): String = PriceLabels.priceText(price)

/** The current price's label theme in [theme]: its discounted or not-discounted form. */
fun priceTheme(theme: ProductCellTheme, price: PriceState): LabelTheme? = PriceLabels.priceLabel(theme, price)
