/*
 * Bridges the factory's search-count flow to one shared SearchCountUpdater. collectLatest cancels
 * an unfinished update when a newer count arrives.
 */
package app.productlist

import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [PagingSourceFactory.searchCounts] and forwards each emitted count
 * into [ProductsListViewModel.productsState].
 */
class SearchCountCollector(private val sourceFactory: PagingSourceFactory, private val viewModel: ProductsListViewModel) {

    suspend operator fun invoke() {
        sourceFactory.searchCounts.collectLatest(SearchCountUpdater(viewModel)::invoke)
    }
}
