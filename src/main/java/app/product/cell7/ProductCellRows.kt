/*
 * Builds three text rows of a product cell: brand with an optional wishlist button, product name,
 * and variation name. Each row reads ProductState and takes its styling from nullable
 * ProductCellTheme slots. ProductCellOptions flags decide whether the wishlist button and the
 * variation text appear. Wishlist membership and the click handler come from the caller, so these
 * rows keep no state.
 */
package app.product.cell7

import app.ui.support.TextBlock
import app.wishlist.WishListIconButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun BrandAndWishlistRow(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isInWishlist: Boolean,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    Row {
        // A null brand name becomes an empty string, so the row is still laid out, cut to one line
        // with an ellipsis.
        TextBlock(
            overflow = TextOverflow.Ellipsis,
            text = state.brandName.orEmpty(),
            theme = theme?.title,
            maxLines = 1,
        )

        // The weighted spacer pushes the button to the row's end; with the flag off, only the
        // brand text is placed.
        if (options.isAddToWishlistEnabled) {
            Spacer(Modifier.weight(1f))
            WishListIconButton(
                modifier = Modifier.align(Alignment.Top),
                state = state,
                isInWishList = isInWishlist,
                theme = theme,
                onAddToWishlistClicked = onAddToWishlistClicked,
            )
        }
    }
}

@Composable
fun NameRow(
    state: ProductState,
    theme: ProductCellTheme?,
) {
    Row {
        // If the theme or its subtitle is null the whole theme is null; otherwise, for example,
        // padding left 8, top 4 becomes left 8, top 0. Names are cut to two lines.
        TextBlock(
            overflow = TextOverflow.Ellipsis,
            text = state.productName,
            // Keeps only the horizontal padding of the subtitle theme.
            theme = theme
                ?.subtitle
                ?.copy(
                    padding = Padding(
                        left = theme?.subtitle?.padding?.left ?: 0,
                        right = theme?.subtitle?.padding?.right ?: 0,
                        top = 0,
                        bottom = 0,
                    ),
                ),
            maxLines = 2,
        )
    }
}

@Composable
fun VariationRow(
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
) {
    Row {
        // With the flag off, the Row is emitted empty.
        if (options.isVariationNameVisible) {
            // The variation slot falls back to the subtitle theme when absent.
            val variationNameTheme = theme
                ?.variation
                ?: theme?.subtitle
            // Only Known and Wishlist quantity states carry a variation name; any other state, or
            // a null name, yields "", and the empty text is still drawn.
            val variationName = when (val basketQuantity = state.basketQuantity) {
                is ProductQuantityState.Known -> basketQuantity.variationName
                is ProductQuantityState.Wishlist -> basketQuantity.variationName
                else -> null
            } ?: ""
            TextBlock(
                text = variationName,
                theme = variationNameTheme,
            )
        }
    }
}
