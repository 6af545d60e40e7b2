package products

import com.dorravex.model.api.Category

/** Which products a list shows. */
sealed interface ProductsRequest

/** The first products of a category (basket and wishlist upsells, category modules). */
data class GetCategoryProducts(val category: Category) : ProductsRequest

/** Trending products, by the ids a recommendation service gave. */
data class GetTrendingProducts(val productIds: List<String>) : ProductsRequest

/** Most viewed products, by the ids a recommendation service gave. */
data class GetMostViewedProducts(val productIds: List<String>) : ProductsRequest

/** Custom-rule recommendations; the back end has none to give. */
object GetRecommendedProducts : ProductsRequest

/** Products found for a search term. */
data class ProductsRequestSearch(val query: String) : ProductsRequest

/** A fixed list of products shown in a grid. */
data class ProductsRequestVertical(val productIds: List<String>) : ProductsRequest

/** A fixed list of products shown in a row. */
data class ProductsRequestHorizontal(val productIds: List<String>) : ProductsRequest

/** No products. */
object ProductsRequestNone : ProductsRequest
