/*
 * Composes the smart search page body from three sections: the product carousel, the filters and
 * the action section, in an order taken from the theme. Every value reaches the sections
 * unchanged. The carousel receives most of them, including the banner router, the grid, list and
 * page handlers and the search action. The filter section gets only page, product and filter
 * state, and the sort callback goes only to the action section.
 */
package app.smartsearch.compose

import androidx.compose.runtime.Composable
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import filters.FilterState
import screens.ViewFinder

class SmartSearchLazyItemContent(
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
) {
    @Composable
    operator fun invoke() {
        // The carousel comes last only when the theme explicitly turns off "carousel first".
        if (theme?.notSearching?.productCarouselFirst != false) {
            // A null theme, a null notSearching or a null flag also lands here, so the carousel
            // comes first by default.
            ViewFinder.ProductCarouselSection(
                pageState,
                productState,
                filterAction,
                bannerState,
                filterState,
                gridAction,
                pageAction,
                listAction,
                searchAction,
            )

            // The filter section always comes directly before the action section, whichever branch
            // runs.
            ViewFinder.FilterSection(pageState, productState, filterState)
            ViewFinder.ActionSection(pageState, productState, sortAction)
        } else {
            ViewFinder.FilterSection(pageState, productState, filterState)
            ViewFinder.ActionSection(pageState, productState, sortAction)

            ViewFinder.ProductCarouselSection(
                pageState,
                productState,
                filterAction,
                bannerState,
                filterState,
                gridAction,
                pageAction,
                listAction,
                searchAction,
            )
        }
    }
}
