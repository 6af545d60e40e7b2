/*
 * Fetches recommended products for one product state and hands them to the view model, under the
 * state's id, as rows of wishlist-aware product states. Rows are built from the product's category
 * ids. Several ids give one fetched row per id. A single id gives one fetched row, repeated once
 * per product image.
 */
package app.occasions

import catalog.ProductCategoryIds
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import wishlist.WishlistRepository as WishlistRepositoryImpl

internal class LoadRecommendedProductsCoroutine(private val state: ProductState, private val model: OccasionsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val wishlistRepository = model.wishlistRepository
        val categoryIds = ProductCategoryIds.extractIds(state.product)
        val recommendations = ArrayList<List<Product>>()
        // This branch also takes zero ids; then the loop never runs and addRecommendations is not
        // called.
        if (categoryIds.size != 1) {
            val items = wishlistRepository.items()
            categoryIds.forEachIndexed { index, categoryId ->
                val response = model.productsApi.fetchProducts(categoryId, emptyMap(), "RECOMMENDED", "")
                // A failed fetch keeps its row (empty), so later rows stay at their image's index.
                recommendations.add(response?.products ?: emptyList())
                val id = state.id
                // All rows so far are sent after every fetch, so with three ids addRecommendations
                // is called three times, with one, two and then three rows.
                model.addRecommendations(id, ArrayList<Any>(recommendations.map { products ->
                    products.map { product ->
                        model.productStateMapper.map(product, items.firstOrNull { it.productId == product.id } != null)
                    }
                }))
            }
            return
        }
        val response = model.productsApi.fetchProducts(categoryIds.first(), emptyMap(), "RECOMMENDED", "")
        // One row of the same recommendations per product image
        val imageCount = state.product?.images?.size ?: 0
        // For example, four images give four identical rows. A null response or product list adds
        // no rows, and an empty list is sent.
        for (index in 0 until imageCount) {
            response?.products?.let { recommendations.add(index, it) }
        }
        val items = wishlistRepository.items()
        val id = state.id
        model.addRecommendations(id, ArrayList<Any>(recommendations.map { products ->
            products.map { product ->
                model.productStateMapper.map(product, items.firstOrNull { it.productId == product.id } != null)
            }
        }))
    }
}
