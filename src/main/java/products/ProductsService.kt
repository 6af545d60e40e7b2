package products

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import app.network.serial.ShopApiService
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.search.SearchProductsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The catalogue's product lists ("productsService"): products by id, the products of a category,
 * search results and the curated shelves, from the store's back end.
 */
class ProductsService(private val api: ShopApiService) {

    /**
     * The products with these ids, in the order of the ids; ids the back end does not know are
     * left out. A null limit asks for all of them.
     */
    suspend fun getProductsByIds(ids: List<String>, limit: Int?): List<Product> {
        if (ids.isEmpty()) return emptyList()
        val found = api.getProductsByIds(ids.joinToString(","), limit ?: ids.size, 1).orThrow()
        return ids.mapNotNull { id -> found.firstOrNull { it.id == id } }
    }

    /** The recently viewed shelf: the stored product ids, most recent first. */
    suspend fun fetchProducts(ids: List<String>, limit: Int?): List<Product> = getProductsByIds(ids, limit)

    /** One page (from 1) of a category's products. */
    suspend fun getCategoryProducts(categoryId: String, limit: Int, page: Int): List<Product> =
        api.getProductsPage(categoryId, limit, page).orThrow()

    /**
     * One page (from 1) of the products matching a search term, sorted by sortOrderId and
     * narrowed by the chosen filter values (group id to comma-separated values).
     */
    suspend fun searchProducts(
        searchTerm: String,
        limit: Int,
        page: Int,
        sortOrderId: String,
        filters: Map<String, String>,
    ): List<Product> = api.searchProducts(searchTerm, limit, page, sortOrderId, filters).orThrow()

    /**
     * One page of a category's products from a cursor ("" for the first), sorted by sortOrderId
     * and narrowed by the chosen filter values; nextCursor is null on the last page.
     */
    suspend fun getCategoryProductsPage(
        categoryId: String,
        cursor: String?,
        sortOrderId: String,
        filters: Map<String, String>,
    ): PagedProducts = api.getProductsByCategory(categoryId, cursor.orEmpty(), sortOrderId, filters).orThrowPage()

    /** One page of search results from a cursor (null for the first). */
    suspend fun searchProductsPage(
        searchTerm: String,
        limit: Int,
        cursor: String?,
        sortOrderId: String,
        filters: Map<String, String>,
    ): SearchProductsList = api.searchProductsV2(searchTerm, limit, cursor, sortOrderId, filters).orThrowPage()

    /** The products a list request stands for, as one emission. */
    fun getProducts(request: ProductsRequest): Flow<List<Product>> = flow {
        emit(
            when (request) {
                is GetCategoryProducts -> getCategoryProducts(request.category.id, SHELF_SIZE, 1)
                is GetTrendingProducts -> getProductsByIds(request.productIds, null)
                is GetMostViewedProducts -> getProductsByIds(request.productIds, null)
                is ProductsRequestSearch -> searchProducts(request.query, SHELF_SIZE, 1, "", emptyMap())
                is ProductsRequestVertical -> getProductsByIds(request.productIds, null)
                is ProductsRequestHorizontal -> getProductsByIds(request.productIds, null)
                GetRecommendedProducts, ProductsRequestNone -> emptyList()
            },
        )
    }

    private fun <T : Any> ApiResult<List<T>>.orThrow(): List<T> = when (this) {
        is Success -> data.orEmpty()
        is Failure -> throw ProductsUnavailableException(error.toString())
    }

    private fun <T : Any> ApiResult<T>.orThrowPage(): T = when (this) {
        is Success -> data ?: throw ProductsUnavailableException("empty answer")
        is Failure -> throw ProductsUnavailableException(error.toString())
    }

    private companion object {
        /** Products asked for at once for a shelf or an upsell list. */
        const val SHELF_SIZE = 20
    }
}

/** The back end did not answer a product list request. */
class ProductsUnavailableException(message: String) : Exception(message)
