package app.productlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.filter.model.FilterValue2
import app.filter.model.ProductFilterOptions
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import products.ProductsService

/**
 * The pages of a product list: a category's products, or (with a query) search results, in the
 * sort order and with the filter values chosen for the collection when a page is asked for.
 * Pages follow the back end's cursors; the list ends where it gives no next cursor. Each search
 * page reports the number of results on searchCounts.
 */
class PagingSourceFactory(
    private val productsService: ProductsService,
    private val categoryId: String?,
    private val query: String?,
    private val filterOptions: () -> ProductFilterOptions,
) {
    private val counts = MutableSharedFlow<String>(replay = 1)
    val searchCounts: Flow<String> = counts

    fun load(): PagingSource<String, Product> = ProductsPagingSource()

    private inner class ProductsPagingSource : PagingSource<String, Product>() {

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Product> = try {
            val options = filterOptions()
            val sortOrderId = sortOrderOf(options)
            val filters = filtersOf(options)
            if (query != null) {
                val page = productsService.searchProductsPage(query, params.loadSize, params.key, sortOrderId, filters)
                page.totalCount?.let { counts.emit(it.toString()) }
                LoadResult.Page(page.products, null, page.nextCursor)
            } else {
                val page = productsService.getCategoryProductsPage(categoryId.orEmpty(), params.key, sortOrderId, filters)
                LoadResult.Page(page.products, null, page.nextCursor)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        /** A refresh starts again from the first page. */
        override fun getRefreshKey(state: PagingState<String, Product>): String? = null
    }

    /** The chosen sort order: the first chosen value that is one, else the recommended order. */
    private fun sortOrderOf(options: ProductFilterOptions): String =
        options.filterGroups.flatMap { it.values }
            .firstOrNull { it.isDefault && it.id is FilterValueId.SortOrderId }
            ?.id?.value()
            ?: KnownSortOrderId.RECOMMENDED.value

    /** The chosen filter values by group, comma separated. */
    private fun filtersOf(options: ProductFilterOptions): Map<String, String> =
        options.chosenFilters().mapValues { (_, chosen) -> chosen.joinToString(",") { it.id.value() } }
}

/** The filter values chosen in each filter group (sort order groups aside); groups with none chosen are left out. */
fun ProductFilterOptions.chosenFilters(): Map<String, List<FilterValue2>> =
    filterGroups
        .filter { group -> group.values.none { it.id is FilterValueId.SortOrderId } }
        .mapNotNull { group ->
            val chosen = group.values.filter { it.isDefault }
            if (chosen.isEmpty()) null else group.id to chosen
        }
        .toMap()
