/*
 * Writes a search result count into the products state. The count is written only when the state
 * holds search info with a non-empty query, and otherwise the state is left unchanged.
 */
package app.productlist

import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.update

internal class SearchCountUpdater(private val viewModel: ProductsListViewModel) {

    suspend operator fun invoke(count: String) {
        // update reruns this lambda if the state changed meanwhile, so the query check always sees
        // the latest state.
        viewModel.productsState.update { state ->
            if (state.searchInfo != null && state.searchInfo.query.isNullOrEmpty().not()) {
                state.copyFrom(searchInfo = SearchInfo(count = count, query = state.searchInfo.query ?: ""))
            } else {
                state
            }
        }
    }

}
