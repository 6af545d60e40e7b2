/*
 * Lays out a product cell's action row across the full width, vertically centred: a 32 dp wishlist
 * button at the start, a weighted spacer, then a 32 dp basket button and one label per image
 * overlay tag. Each button appears only when its ProductCellOptions flag is on and receives its
 * callback unchanged. The second overload only swaps the theme and options parameters.
 */
package app.ui.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import common.Label
import app.ui4.AddToBasketButton
import widgets.WishlistButton

// Moved out of the hub ComposeUtils.kt, as written there.

@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // With both flags off, the row still holds the spacer and any tags.
        if (options.isAddToWishlistEnabled) {
            WishlistButton(Modifier.size(32.dp), state, true, theme = theme, onClick = onAddToWishlistClicked)
        }
        // The weighted spacer pushes the basket button and tags to the far end.
        Spacer(Modifier.weight(1f))
        if (options.isAddToBasketEnabled) {
            AddToBasketButton(Modifier.size(32.dp), state, theme = theme, onClick = onAddToBasketClicked)
        }
        // Tags are drawn in list order and never selected; an empty list adds nothing.
        for (tag in state.imageOverlayTags) {
            Label(text = tag.label, theme = tag.theme, selected = false)
        }
    }
}

/** [ProductCellActions] with the theme before the options, as app.product.cell.ProductCellContentLambda calls it. */
@Composable
fun ProductCellActions(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductCellActions(modifier, state, options, theme, onAddToWishlistClicked, onAddToBasketClicked)
