/*
 * Compose UI for a product cell: a fixed-height area of booking content with a black divider along
 * its top, and a bottom-aligned price block. productCell hands its state, options, theme, origin
 * and all three callbacks unchanged to BookingContent. priceSection gets its texts and styles from
 * state.currentPrice through isDiscounted, originalPriceText, priceText and priceTheme, and adds a
 * struck-through original price only for discounted prices.
 */
package productcell3

import B.UiHelpers
import If.isDiscounted
import If.originalPriceText
import If.priceText
import If.priceTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import Ge.ScreenOrigin
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import k4.themePadding
import app.booking.BookingContent

/**
 * The caller's modifier sizes the outer box, and the content is aligned to its bottom start.
 */
@Composable
public fun productCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (productState: ProductState, updatedQuantity: Int) -> Unit,
    onAddToWishlistClicked: (productState: ProductState) -> Unit,
    onAddToBasketClicked: (productState: ProductState) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        // Padding comes after the 150dp height, so it sits inside that height: 8dp top and bottom
        // leave 134dp for the booking content.
        ConstraintLayout(
            modifier = Modifier
                .width(width = maxWidth)
                .align(alignment = Alignment.CenterEnd)
                .height(height = 150.dp)
                .padding(horizontal = 0.dp, vertical = 8.dp),
        ) {
            BookingContent(
                state = state,
                options = options,
                theme = theme,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            )
        }

        // Declared after the ConstraintLayout, so it draws over it, pinned to the box's top edge
        // across the full width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.TopCenter),
            color = Color.Black,
        )
    }
}

/**
 * The column's padding and the current price's style both come from priceTheme for the current
 * price; with a null theme both are null.
 */
@Composable
private fun priceSection(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The price label's padding is applied to the column, with the bottom side cleared
        Column(
            modifier = Modifier.themePadding(
                theme?.let { priceTheme(it, state.currentPrice) }?.padding?.copy(bottom = 0)
            ),
        ) {
            // The cast below works only when currentPrice is a PriceState.OriginalPrice; any other
            // type reaching this branch throws ClassCastException.
            if (isDiscounted(state.currentPrice)) {
                UiHelpers.TextBlock(
                    text = originalPriceText((state.currentPrice as PriceState.OriginalPrice).discountState),
                    theme = theme?.originalPrice?.let {
                        // Keeps the original-price style but adds strikethrough and drops its
                        // padding, because the column already carries the padding.
                        it.copy(
                            textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough),
                            padding = Padding.empty,
                        )
                    },
                    softWrap = false,
                )
            }

            // Always shown, below the original price when there is a discount; its padding is
            // cleared so the column's padding is not applied twice.
            UiHelpers.TextBlock(
                text = priceText(state.currentPrice),
                theme = theme?.let { priceTheme(it, state.currentPrice) }?.copy(padding = Padding.empty),
                softWrap = false,
            )
        }
    }
}
