package products

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.productlist.PagingSourceFactory
import com.dorravex.model.api.product.Product
import filters.FiltersRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The paged product lists: a category's products, or (with a query) search results, each sorted
 * and filtered as chosen for its collection (the query for a search, else the category id).
 */
class PagedProductsHelpers(
    private val productsService: ProductsService,
    private val filtersRepository: FiltersRepository,
) {

    fun sourceFactory(categoryId: String?, query: String?): PagingSourceFactory =
        PagingSourceFactory(productsService, categoryId, query) {
            filtersRepository.stateFor(query ?: categoryId.orEmpty()).value
        }

    /** The choices made for [key] are the collection [id]'s too (no change when they are the same). */
    fun shareChoices(id: String, key: String) {
        filtersRepository.stateFlows[id] = filtersRepository.stateFor(key)
    }

    /** A category's products page by page; keyPath is the category id. A newly chosen sort or filter pages them again. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun load(keyPath: String): Flow<PagingData<Product>> = filtersRepository.stateFor(keyPath).flatMapLatest {
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = sourceFactory(keyPath, null)::load,
        ).flow
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
