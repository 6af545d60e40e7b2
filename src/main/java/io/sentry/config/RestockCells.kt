/*
 * Wraps productcells.ProductCell in three cells that fill the width: a vertical and a horizontal
 * restock cell, and a vertical cell with a wishlist menu. Each passes false as the sixth argument
 * and no-op lambdas for slots it leaves unused. The restock cells route the restock subscription
 * and add-to-basket callbacks. The menu cell routes only its wishlist callback, in the ninth slot
 * the restock cells leave as {}.
 */
package io.sentry.config

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

// The restock and menu cells the merged VennUtilsKt draws, over productcells.ProductCell.

/** The vertical cell of an out-of-stock product: its notify-me tap subscribes to the restock notification. */
@Composable
fun RestockVProductCell(
    productState: ProductState,
    productCellOptions: ProductCellOptions,
    productCellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = productcells.ProductCell(
    Modifier.fillMaxWidth(), productState, ProductCardOrientation.VERTICAL, productCellOptions, productCellTheme, false,
    screenOrigin, { _, _ -> }, {}, onSubscribeToRestockNotification, onAddToBasketClicked,
)

/** The horizontal restock cell. */
object HComponent {
    // This matches RestockVProductCell except for ProductCardOrientation.HORIZONTAL, so a change
    // to one argument list must be mirrored in the other to keep both restock cells alike.
    @Composable
    fun RestockHProductCell(
        productState: ProductState,
        productCellOptions: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) = productcells.ProductCell(
        Modifier.fillMaxWidth(), productState, ProductCardOrientation.HORIZONTAL, productCellOptions, productCellTheme, false,
        screenOrigin, { _, _ -> }, {}, onSubscribeToRestockNotification, onAddToBasketClicked,
    )
}

/** The cell with its wishlist menu (the heart): the vertical cell. */
@Composable
fun ProductCellWithMenuContent(
    productCellTheme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
) = productcells.ProductCell(
    Modifier.fillMaxWidth(), state, ProductCardOrientation.VERTICAL, options, productCellTheme, false, screenOrigin,
    { _, _ -> }, onAddToWishlistClicked, {}, {},
)
