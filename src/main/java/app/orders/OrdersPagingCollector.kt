/*
 * Builds a Pager over OrdersPagingSource with pages of 10 and a prefetch distance of 4, and caches
 * the stream in the view model's scope. Each PagingData is then mapped through the view model and
 * handed back to it for storage.
 */
package app.orders

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorravex.orders.OrdersViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrdersPagingCollector(
    private val viewModel: OrdersViewModel
) {

    suspend fun collect() {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 4,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
        ) {
            OrdersPagingSource(viewModel)
        }.flow
            .cachedIn(viewModel.viewModelScope)
            .map { pagingData -> viewModel.mapPagingData(pagingData) }
            .collect { pagingData ->
                viewModel.viewModelScope.launch {
                    // Each update runs as a separate coroutine in the view model's scope, so
                    // collection does not wait for updatePagingData to finish.
                    viewModel.updatePagingData(pagingData)
                }
            }
    }
}
