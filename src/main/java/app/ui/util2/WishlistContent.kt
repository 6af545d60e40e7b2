package app.ui.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.wishlist.WishlistTheme
import emptystates.EmptyWishlist
import kotlinx.coroutines.flow.emptyFlow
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
    val products = remember(state.items) { state.items ?: emptyFlow() }.collectAsLazyPagingItems()
    when {
        // The Einstein style shows its empty wishlist once the wishlist has loaded with no products.
        selectedStyle == VennStyles.Einstein && !state.isLoading && products.itemCount == 0 && products.loadState.refresh !is LoadState.Loading ->
            EmptyWishlist(theme, buttonLinker, onContinueShoppingClicked)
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
