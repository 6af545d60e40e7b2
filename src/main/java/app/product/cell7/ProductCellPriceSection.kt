/*
 * Draws a product's price block as a right-aligned column holding one row: the current price,
 * followed by the pre-discount price struck through when the price state carries a discount. The
 * discount flag picks which current-price theme applies, and every theme lookup tolerates null, so
 * a missing theme reaches TextBlock as null. The object below gives the same row an entry point
 * that takes a composer and change flags first.
 */
package app.product.cell7

import app.ui.support.TextBlock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import androidx.compose.runtime.Composer
import runtime.callComposable

@Composable
fun PriceRow(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        Row {
            TextBlock(
                text = state.currentPrice.originalPrice,
                theme = when (state.currentPrice.isDiscounted) {
                    true -> theme
                        ?.currentPrice
                        ?.discounted

                    else -> theme
                        ?.currentPrice
                        ?.notDiscounted
                },
            )

            (state.currentPrice as? PriceState.OriginalPrice)
                ?.discountState
                ?.let {
                    // The price before the discount is shown struck through.
                    if (it is ProductDiscountState.Discounted) {
                        // This text appears only when currentPrice is PriceState.OriginalPrice and
                        // its discountState is Discounted, so other price states show a single
                        // price even if isDiscounted is true. The strikethrough is set only
                        // through the theme copy, so with no originalPrice theme the old price is
                        // passed with a null theme.
                        TextBlock(
                            text = it.originalPrice,
                            theme = theme?.originalPrice?.let { originalPriceTheme ->
                                originalPriceTheme.copy(
                                    textStyle = originalPriceTheme
                                        .textStyle.copy(
                                            textDecoration = VennTextDecoration.Strikethrough,
                                        ),
                                )
                            },
                        )
                    }
                }
        }
    }
}

/** This package's price row (ProductCellPriceSection.kt), lowered (flags first). */
object ProductCellPriceSection {
    /**
     * The call is fully qualified because an unqualified PriceRow here would resolve to this
     * member itself.
     */
    fun PriceRow(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) { app.product.cell7.PriceRow(modifier, state, theme) }
}
