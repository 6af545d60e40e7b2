/*
 * Shows the smart-search suggestions by passing the call to ProductList with a plain Modifier and
 * an empty category callback, forwarding the state, router, mapper and product callbacks
 * unchanged.
 */
package app.searchresults

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.search.ProductList
import app.ui.fragments.Router
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme

/** The smart search results over the shop: the same suggestion list, a tap searching for the term. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SmartSearchProductList(
    onAddToWishlistClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    productStateMapper: ProductStateMapper,
    router: Router,
    onSearchBarClick: (Boolean) -> Unit,
    onProductClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    state: ShopViewState,
    theme: CustomColumnSizeButtonTheme?,
) {
    // The empty lambda fills onItemClicked, so category taps do nothing here; onSearchBarClick and
    // theme are not passed on.
    ProductList(Modifier, router, state, {}, productStateMapper, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated)
}
