/*
 * Supplies the content lambda for a lazy list. When invoked with a list scope, it adds exactly one
 * item that renders the whole smart search page body. All eleven constructor values are handed
 * unchanged to SmartSearchLazyItemContent, which decides the order of the sections.
 */
package app.smartsearch.compose

import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import filters.FilterState
import lazylist.LazyListScope

class SmartSearchLazyColumnContent(
    val theme: SmartSearchTheme?,
    val pageState: SmartSearchPageState,
    val productState: ShopViewState,
    val filterState: FilterState,
    val sortAction: ViewModelCallbackAdapter,
    val filterAction: ProductStateMapper,
    val bannerState: Router,
    val gridAction: ShopActionHandler,
    val pageAction: ViewModelCallbackAdapter,
    val listAction: ShopActionHandler,
    val searchAction: ViewModelActionReference,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        val lazyclm =
            SmartSearchLazyItemContent(
                theme,
                pageState,
                productState,
                filterState,
                sortAction,
                filterAction,
                bannerState,
                gridAction,
                pageAction,
                listAction,
                searchAction
            )
        // The item content is built once per invocation from this instance's values, so the item
        // always shows the state held when this lambda was created. New state needs a new
        // instance.
        lazyListScope.item { lazyclm() }
    }
}
