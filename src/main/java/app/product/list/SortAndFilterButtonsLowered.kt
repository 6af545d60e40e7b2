package app.product.list

import androidx.compose.runtime.Composer
import app.productlist.ProductListState
import app.ui.fragments.Router
import productcell.style.ResourceProvider
import runtime.callComposable

/** The list's sort and filter buttons (SortAndFilterButtons) in lowered form (app.orders.screen.ScreenLambda kind 3). */
fun renderSortAndFilterButtons(state: ProductListState, fragmentOptions: ProductListFragmentOptions, router: Router, resourceProvider: ResourceProvider, composer: Composer, changed: Int) =
    callComposable(composer, changed) { SortAndFilterButtons(state, fragmentOptions, router, resourceProvider) }
