/*
 * Draws one horizontal product row: a fixed-width image cell on the left and, filling the rest, a
 * column of brand and name, variation label and price controls. ProductCell builds the row, and
 * ProductCellInfo, VariationLabel and ProductPriceAndQuantity each render one part of the column
 * from the same ProductState and optional theme. The ProductCellOptions flags decide whether the
 * wishlist button, quantity picker and add-to-basket button appear. The image cell always gets
 * those actions switched off, so they render only in the column. Callbacks pass through unchanged
 * to whichever control fires them.
 */
package app.product.cell9

import app.ui.support.TextBlock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppUiHelpers
import app.prefs.ScreenOrigin
import app.imageswipe.PriceLabels
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui4.AddToBasketButton
import app.ui4.ProductWishlistButton
import quantity.QuantityPicker

/**
 * Brand on one line and name on up to two, with the wishlist button only when the options enable
 * it.
 */
@Composable
fun ProductCellInfo(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (product: ProductState) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column {
            // A null brand name becomes an empty string, so a TextBlock is still emitted instead
            // of being skipped.
            TextBlock(
                text = state.brandName.orEmpty(),
                theme = theme?.title,
                maxLines = 1,
            )
            TextBlock(
                text = state.productName,
                theme = theme?.subtitle,
                maxLines = 2,
            )
        }
        // The filling spacer takes all spare width, pushing the wishlist button to the row's end.
        Spacer(Modifier.weight(1f, true))
        if (options.isAddToWishlistEnabled) {
            ProductWishlistButton(
                state = state,
                theme = theme,
                onClick = onAddToWishlistClicked
            )
        }
    }
}

/**
 * Row height and image width come from the theme's image settings. For example, with a null theme
 * the row is 150 dp tall and the image 120 dp wide.
 */
@Composable
public fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (product: ProductState, quantity: Int) -> Unit,
    onAddToWishlistClicked: (product: ProductState) -> Unit,
    onAddToBasketClicked: (product: ProductState) -> Unit
) {
    val imageTheme = theme?.image
    val imageHeight = imageTheme?.height ?: 150

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(imageHeight.dp)
            .padding(start = 4.dp, end = 18.dp)

    ) {
        // The image cell leaves wishlist and basket actions to the info column beside it
        AppUiHelpers.ProductCell(
            modifier = Modifier
                .width((imageTheme?.width ?: 120).dp),
            state = state,
            options = options.copy(isAddToWishlistEnabled = false, isAddToBasketEnabled = false),
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked
        )
        // The weighted column takes whatever width is left after the image cell and the 4 dp start
        // and 18 dp end padding.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            ProductCellInfo(
                state = state,
                theme = theme,
                options = options,
                onAddToWishlistClicked = onAddToWishlistClicked
            )
            VariationLabel(
                state = state,
                theme = theme
            )
            // This spacer absorbs the leftover height, so the price and quantity row sits at the
            // bottom of the column.
            Spacer(Modifier.weight(1f))
            ProductPriceAndQuantity(
                state = state,
                theme = theme,
                options = options,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated
            )
        }
    }
}

/**
 * Price column in the middle, optionally followed by the quantity picker and add-to-basket button,
 * each behind its own options flag.
 */
@Composable
fun ProductPriceAndQuantity(
    state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions,
    onAddToBasketClicked: (product: ProductState) -> Unit,
    onQuantityUpdated: (product: ProductState, quantity: Int) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The displayed price comes from lowestPriceText, while the label theme is chosen from
            // the same current price; with a null theme the TextBlock gets no theme.
            val formattedPrice = PriceLabels.lowestPriceText(state.currentPrice)
            TextBlock(
                text = formattedPrice,
                theme = theme?.let {
                    PriceLabels.currentPriceLabel(it, state.currentPrice)
                },
            )
            // The cast below depends on isDiscounted returning true only for
            // PriceState.OriginalPrice; any other type would throw ClassCastException.
            if (PriceLabels.isDiscounted(state.currentPrice)) {
                val discount = state.currentPrice as PriceState.OriginalPrice
                TextBlock(
                    text = PriceLabels.originalPriceText(discount.discountState),
                    theme = theme?.originalPrice?.let {
                        // Copies the theme's original-price style with only the decoration changed
                        // to strikethrough. A null originalPrice theme gives the block no theme.
                        it.copy(textStyle = it.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                    },
                )
            }
        }

        // Each enabled control is preceded by a weighted spacer. With both enabled, the two
        // spacers split the free width equally; with neither, the Center arrangement centres the
        // price column.
        if (options.isQuantityPickerEnabled) {
            Spacer(Modifier.weight(1f, true))
            QuantityPicker(
                state = state,
                theme = theme,
                onQuantityUpdated = onQuantityUpdated
            )
        }

        if (options.isAddToBasketEnabled) {
            Spacer(Modifier.weight(1f, true))
            AddToBasketButton(
                state = state,
                theme = theme,
                onClick = onAddToBasketClicked
            )
        }
    }
}

@Composable
fun VariationLabel(state: ProductState, theme: ProductCellTheme?) {
    (state.basketQuantity as? ProductQuantityState.Known)?.let { basketQuantity ->
        val variationName = basketQuantity.variationName
        if (variationName != null) {
            Row {
                TextBlock(
                    text = variationName,
                    theme = theme?.variation
                )
            }
        }
    }
}
