/*
 * Lays out the wishlist's products in a vertical lazy grid, with one WishlistCell per product that
 * gets its index and every callback. The column count comes from the theme's list settings, or two
 * when none is set. It is clamped to at least one, so a zero or negative count still draws one
 * column.
 */
package P1

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.VennConfig
import wishlistdata.WishlistState

/** The wishlist's products as a grid of cells, a row of two (the list theme's column count), each as Sj.WishlistCell. */
@Composable
fun ProductListLayout(
    onAddToWishlistClicked: (String, Int, String) -> Unit,
    onAddToBasketClicked: (String, Int, String) -> Unit,
    onQuantityUpdated: (Int, String, Int, String) -> Unit,
    onSubscribeToRestockNotification: (String, Int, String) -> Unit,
    goToPdp: (String, Int, String) -> Unit,
    wishlistState: WishlistState,
    vennStyles: VennStyles,
    productCardOrientation: ProductCardOrientation,
    themeConfiguration: WishlistTheme?,
    vennConfig: VennConfig,
) = LazyVerticalGrid(GridCells.Fixed(maxOf(themeConfiguration?.list?.columnCount ?: 2, 1))) {
    // No key is given, so items are tracked by position, and the index passed on is the product's
    // place in wishlistState.products.
    itemsIndexed(wishlistState.products) { index, product ->
        Sj.WishlistCell(
            index, product, vennStyles, productCardOrientation, vennConfig, onAddToBasketClicked, onAddToWishlistClicked,
            onQuantityUpdated, onSubscribeToRestockNotification, goToPdp,
        )
    }
}
