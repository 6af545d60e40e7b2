package app.ui.util2

import androidx.compose.runtime.Composable
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.wishlist.WishlistTheme
import emptystates.EmptyWishlist
import pricing.ButtonLinker
import screens.WishlistGrid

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
    when (selectedStyle) {
        // The Einstein style always shows the empty wishlist, whatever state holds.
        VennStyles.Einstein -> EmptyWishlist(theme, buttonLinker, onContinueShoppingClicked)
        else -> WishlistGrid(
            theme,
            state,
            buttonLinker,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onSubscribeToRestockNotification,
            onQuantityUpdated
        )
    }
}
