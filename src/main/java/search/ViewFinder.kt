@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.ConfigProvider
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.SmartSearchPageState
import runtime.callComposable

/** The shop's smart search, in the lowered form its restart lambdas call. */
object ViewFinder {
    /** The suggestions for what was typed; a tap on one runs [onSuggestion] with it. */
    @androidx.compose.runtime.Composable
    private fun Suggestions(modifier: Modifier, state: ShopViewState, onSuggestion: Any?) {
        Column(modifier) {
            for (term in state.smartSearchResult?.suggestions.orEmpty()) {
                Text(term, Modifier.clickable { (onSuggestion as? Function1<Any?, *>)?.invoke(term) }.padding(12.dp))
            }
        }
    }

    /** The smart search page: the typed query over its suggestions. */
    @JvmStatic
    fun SmartSearchPage(
        page: SmartSearchPageState, state: ShopViewState, mapper: ProductStateMapper, config: ConfigProvider,
        router: Router, onAction: ShopActionHandler, onLink: ViewModelCallbackAdapter, onSuggestion: ShopActionHandler,
        onClose: ReferenceInvoker, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            Text(state.searchQuery.text, Modifier.padding(12.dp))
            Suggestions(Modifier, state, onSuggestion)
        }
    }

    /** The smart search results: the suggestions for the query. */
    @JvmStatic
    fun SmartSearchResults(
        modifier: Modifier, router: Router, state: ShopViewState, onLink: ViewModelCallbackAdapter,
        mapper: ProductStateMapper, onAction: ShopActionHandler, onProduct: ViewModelCallbackAdapter,
        onSuggestion: ShopActionHandler, onClose: ReferenceInvoker, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Suggestions(modifier, state, onSuggestion)
    }
}
