/*
 * Picks the product card that matches the orientation and forwards the state, options, theme,
 * screen origin and callbacks to it. The vertical card keeps the caller's modifier, but the
 * horizontal one adds fillMaxWidth so it always spans the available width. The two cards take
 * their callbacks in different orders, so each call lists them explicitly.
 */
package app.ui.support2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.HorizontalProductCard
import productcell.VerticalProductCard

// Moved out of the hub UiHelpers.kt (its companion's ProductCell), as written there.

// The vertical card never gets onQuantityUpdated and the horizontal one never gets
// onSubscribeToRestockNotification. Other orientations render nothing.
@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    when (orientation) {
        ProductCardOrientation.VERTICAL -> {
            // Arguments are passed in order: wishlist, then basket, then restock. Swapping two
            // callbacks of the same type would still compile but would route taps to the wrong
            // handler.
            VerticalProductCard(
                modifier,
                state,
                options,
                theme,
                screenOrigin,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onSubscribeToRestockNotification
            )
        }
        ProductCardOrientation.HORIZONTAL -> {
            // Here the order is quantity, then wishlist, then basket. Quantity is the only
            // callback with a different type.
            HorizontalProductCard(
                modifier.fillMaxWidth(),
                state,
                options,
                theme,
                screenOrigin,
                onQuantityUpdated,
                onAddToWishlistClicked,
                onAddToBasketClicked
            )
        }
        else -> {}
    }
}
