/*
 * Picks the product card layout for a product state by orientation and passes the state, theme,
 * options, origin and callbacks through to it. Vertical cards take the recommendations flag and
 * horizontal list cells take the quantity callback instead, so each of those two only has an
 * effect in the layout that accepts it.
 */
package app.ui.util2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcard.ProductListBase
import productcard.VerticalProductCard

// Moved out of the hub UiHelpersKt.kt, as written there.

@Composable
fun ProductCard(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isRecommendations: Boolean,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (product: ProductState) -> Unit,
    onSubscribeToRestockNotification: (product: ProductState) -> Unit,
    onAddToBasketClicked: (product: ProductState) -> Unit,
) {
    // Orientations other than VERTICAL and HORIZONTAL render nothing.
    when (orientation) {
        // onQuantityUpdated is not passed here, so a vertical card cannot report quantity changes
        // through this function.
        ProductCardOrientation.VERTICAL -> {
            VerticalProductCard(
                screenOrigin = screenOrigin,
                modifier = modifier,
                productState = state,
                theme = theme,
                options = options,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
                isRecommendations = isRecommendations
            )
        }
        ProductCardOrientation.HORIZONTAL -> {
            // Horizontal cells always span the full width, applied after whatever the caller's
            // modifier already holds.
            val updatedModifier = modifier.fillMaxWidth()
            // isRecommendations does not reach this layout, so recommendations and plain lists
            // draw the same horizontal cell.
            ProductListBase(
                modifier = updatedModifier,
                options = options,
                productState = state,
                theme = theme,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked
            )
        }
        else -> {}
    }
}
