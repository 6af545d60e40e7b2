/*
 * Holds the smart search page's three section composables. The first draws the search result's
 * suggested terms in a horizontally scrolling row, and a tapped term goes to listAction. The
 * second draws the page's button carousel tags in their own scrolling row, using the carousel's
 * spacing and tag theme. The third shows the focused product's name, and a tap hands the whole
 * product state to sortAction. Most parameters are accepted but unused. Each row remembers its own
 * scroll state.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import filters.FilterState

/** The smart search page's three sections, laid out by app.smartsearch.compose.SmartSearchLazyItemContent. */
@Suppress("UNUSED_PARAMETER")
object ViewFinder {
    /** The suggested search terms, in a row that scrolls; a tap hands the term to [listAction]. */
    @Composable
    fun ProductCarouselSection(
        pageState: SmartSearchPageState,
        productState: ShopViewState,
        filterAction: ProductStateMapper,
        bannerState: Router,
        filterState: FilterState,
        gridAction: ShopActionHandler,
        pageAction: ViewModelCallbackAdapter,
        listAction: ShopActionHandler,
        searchAction: ViewModelActionReference,
    ) {
        // rememberScrollState keeps this row's scroll offset across recompositions.
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null search result or a null suggestion list leaves the row empty.
            productState.smartSearchResult?.suggestions.orEmpty().forEach { term ->
                LabelText(modifier = Modifier.clickable { listAction(term) }.padding(8.dp), text = term, theme = LabelTheme())
            }
        }
    }

    /** The page's collection tags (its button carousel), each in the carousel's tag label. */
    @Composable
    fun FilterSection(pageState: SmartSearchPageState, productState: ShopViewState, filterState: FilterState) {
        // Without a button carousel in the page state, this section draws nothing.
        val carousel = pageState.buttonCarousel ?: return
        // The gap falls back to 8 dp when the carousel gives no spacing. For example, a
        // cellSpacing of 12 gives 12 dp gaps.
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy((carousel.cellSpacing ?: 8).dp)) {
            // Tags have no click handler here. A missing tagLabel falls back to a default
            // LabelTheme.
            carousel.tags.forEach { tag -> LabelText(text = tag, theme = carousel.tagLabel ?: LabelTheme()) }
        }
    }

    /** The product in focus: its name, a tap handing the product to [sortAction]. */
    @Composable
    fun ActionSection(pageState: SmartSearchPageState, productState: ShopViewState, sortAction: ViewModelCallbackAdapter) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Because clickable comes before padding, the whole padded label is the tap target.
            // The tap passes the full productState, not just its name.
            LabelText(
                modifier = Modifier.fillMaxWidth().clickable { sortAction(pageState.productState) }.padding(16.dp),
                text = pageState.productState.productName,
                theme = LabelTheme(),
            )
        }
    }
}
