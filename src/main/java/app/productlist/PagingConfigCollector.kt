/*
 * Builds a Pager over the source factory, shares its flow in the view model scope and maps each
 * PagingData through mapPagingData into the paged products state. invoke suspends while
 * collecting.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.mapLatest

class PagingConfigCollector(private val pageSize: Int, private val viewModel: ProductsListViewModel, private val sourceFactory: PagingSourceFactory) {
    suspend operator fun invoke() {
        // With pageSize 24 this gives a page size of 10, an initial load of 10, prefetch 1 and a
        // maxSize of 24. With pageSize 5 it gives a maxSize of 7. The +2 keeps maxSize at least
        // the page size plus twice the prefetch distance, which PagingConfig requires.
        val config = PagingConfig(
            pageSize = minOf(pageSize, 10),
            enablePlaceholders = false,
            prefetchDistance = if(pageSize == Int.MAX_VALUE) {
                4
            } else {
                1
            },
            initialLoadSize = minOf(pageSize, 10),
            maxSize = maxOf(pageSize, minOf(pageSize, 10) + 2)
        )

        Pager(
            config = config,
            pagingSourceFactory = sourceFactory::load
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .mapLatest { pagingData -> viewModel.mapPagingData(pagingData) }
            .collect { pagingData ->
                viewModel.pagedProductsState.value = pagingData
            }
    }

}
