package Ee

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.productlist.ProductStateMapper
import com.dorravex.model.shared.product.ProductState
import wishlist.WishlistRepository

/**
 * Pages through the wishlist's products in wishlist order: each page is the next loadSize
 * wishlist entries, their products fetched by id and shown as wishlisted. The key is the index of
 * the page's first entry.
 */
class OrderSummary(
    private val wishlistRepository: WishlistRepository,
    private val productMapper: ProductStateMapper,
) : PagingSource<Int, ProductState>() {

    /** A refresh starts again from the first entry. */
    override fun getRefreshKey(state: PagingState<Int, ProductState>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductState> =
        try {
            val ids = wishlistRepository.items().map { it.productId }.distinct()
            val from = (params.key ?: 0).coerceIn(0, ids.size)
            val to = minOf(ids.size, from + params.loadSize)
            val pageIds = ids.subList(from, to)
            // Entries whose product the back end no longer has are left out.
            val products = wishlistRepository.productsService.getProductsByIds(pageIds, null).associateBy { it.id }
            LoadResult.Page(
                data = pageIds.mapNotNull { id -> products[id]?.let { productMapper.toProductState(it, true) } },
                prevKey = null,
                nextKey = if (to < ids.size) to else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
