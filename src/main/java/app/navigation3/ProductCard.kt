/*
 * Draws a product card for its orientation in lowered composable form. Only VERTICAL draws
 * anything, passing VerticalProductCard a mask built from its own changed bits. Afterwards a
 * restart lambda is stored that calls ProductCard again with the same arguments.
 */
package app.navigation3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import k0.*
import productcard.VerticalProductCards

// Moved out of the hub NavigationUtils.kt (its companion's ProductCard), as written there.

fun ProductCard(
    modifier: Modifier?,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    enabled: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(1780868822)
    // Any other orientation draws nothing, though the restart lambda is still set below.
    if (orientation == ProductCardOrientation.VERTICAL) {
        // The card's mask keeps changed's low bits 1 to 3, adds 0x1240 and takes the higher groups
        // shifted three right; e.g. changed 0x10006 gives shifted 0x2000 and mask 0x3246.
        val shifted = changed shr 3
        VerticalProductCards.VerticalProductCard(
            (changed and 0xe) or 0x1240 or (0xe000 and shifted) or (0x70000 and shifted) or
                (0x380000 and shifted) or (0x1c00000 and shifted) or (shifted and 0xe000000),
            screenOrigin, composerImpl, modifier, state, theme, options, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, enabled
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The rerun passes changed or 1, so bit 0 is set on every restart.
        scope.d = { c: Composer, _: Int ->
            ProductCard(
                modifier, state, orientation, options, theme, enabled, screenOrigin, onAddToWishlistClicked,
                onSubscribeToRestockNotification, onAddToBasketClicked, c, changed or 1
            )
        }
    }
}
