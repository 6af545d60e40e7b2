package productlist

import androidx.compose.runtime.Composer
import app.product.list.ProductListOptionsProvider
import app.productlist.EditorialPlpData
import app.productlist.ProductListState
import app.productlist.SearchInfo
import app.ui.fragments.Router
import runtime.callComposable

/* The product list's header pieces (app.product.list's), lowered, as the settings restart lambda calls them. */

fun renderEditorialHeader(content: EditorialPlpData, router: Router, composer: Composer, changed: Int) =
    callComposable(composer, changed) { app.product.list.renderEditorialHeader(content, router) }

fun renderRelatedCategories(state: ProductListState, router: Router, composer: Composer, changed: Int) =
    callComposable(composer, changed) { app.product.list.renderRelatedCategories(state, router) }

/** The search content's tap runs the list's options provider (its back action when its id is 0). */
fun renderSearchResults(content: SearchInfo, onClicked: ProductListOptionsProvider, composer: Composer, changed: Int) =
    callComposable(composer, changed) { app.product.list.renderSearchResults(content) { onClicked() } }
