/*
 * Shows a paged wishlist. The view state's item flow is collected into lazy paging items, and a
 * `when` picks one of three views: a centred spinner, the empty wishlist, or a two-column grid of
 * product cells. Each cell passes its own product to the callbacks for taps and actions.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.prefs.ScreenOrigin
import app.ui.compose4.ViewState
import app.ui.productcell3.ProductCellContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import emptystates.EmptyWishlist
import kotlinx.coroutines.flow.emptyFlow
import pricing.ButtonLinker

/**
 * The wished products two to a row, each a product cell (tap: the product; its wishlist, restock,
 * add-to-basket and quantity actions); a progress indicator while loading, the empty wishlist when
 * there are none (its continue shopping runs [onContinueShoppingClicked]).
 */
@Composable
fun WishlistGrid(
    theme: WishlistTheme?,
    state: ViewState,
    buttonLinker: ButtonLinker,
    onProductClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onContinueShoppingClicked: () -> Unit = {},
) {
    // Keying `remember` on `state.items` keeps one flow across recompositions, so collection is
    // not restarted each time. A null flow becomes an empty flow, which yields zero items.
    val products = remember(state.items) { state.items ?: emptyFlow() }.collectAsLazyPagingItems()
    when {
        // The spinner also shows when a non-null flow has no items yet and its first refresh is
        // still loading. Without that case, the empty wishlist would flash before the first page
        // arrives. For example, items set, itemCount 0 and refresh Loading gives the spinner.
        state.isLoading || (state.items != null && products.itemCount == 0 && products.loadState.refresh is LoadState.Loading) ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        // This branch is reached only when not loading, so zero items here means the wishlist
        // really is empty, or no flow was given.
        products.itemCount == 0 -> EmptyWishlist(theme, buttonLinker, onContinueShoppingClicked)
        else -> LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
            // Reading `products[index]` is what makes paging fetch further pages as the grid
            // scrolls. A null item, not yet loaded, draws nothing.
            items(products.itemCount) { index ->
                val product = products[index] ?: return@items
                // Every cell enables wishlist removal. The quantity callback hands on only the new
                // quantity's number, together with this cell's product.
                ProductCellContent(
                    Modifier.clickable { onProductClicked(product) },
                    product,
                    product.id,
                    ProductCellOptions(isRemoveWishlistEnabled = true),
                    null,
                    ScreenOrigin.PLP,
                    { onAddToWishlistClicked(product) },
                    { onSubscribeToRestockNotification(product) },
                    { onAddToBasketClicked(product) },
                    { _, quantity -> onQuantityUpdated(product, quantity.quantity) },
                )
            }
        }
    }
}
