/*
 * Draws the wishlist as a WishlistGrid. The theme, state, linker and product callbacks pass
 * straight through, and only the continue-shopping action is chosen by style.
 */
package app.ui.util2

import androidx.compose.runtime.Composable
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.ButtonLinker
import screens.WishlistGrid

/**
 * For any style other than Einstein the grid gets an empty lambda, so onContinueShoppingClicked is
 * not called and that action does nothing.
 */
@Composable
fun WishlistContent(
    selectedStyle: VennStyles,
    theme: WishlistTheme?,
    state: ViewState,
    buttonLinker: ButtonLinker,
    onContinueShoppingClicked: () -> Unit,
    onProductClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // The Einstein style's empty wishlist (once the wishlist has loaded with no products) offers continue shopping.
    WishlistGrid(
        theme,
        state,
        buttonLinker,
        onProductClicked,
        onAddToWishlistClicked,
        onAddToBasketClicked,
        onSubscribeToRestockNotification,
        onQuantityUpdated,
        if (selectedStyle == VennStyles.Einstein) onContinueShoppingClicked else ({}),
    )
}
