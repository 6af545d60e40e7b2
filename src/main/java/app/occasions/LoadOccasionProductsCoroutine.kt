/*
 * Loads the products of the configured occasions category, marks each one as wishlisted or not,
 * and publishes them as a ReadyState before following wishlist updates. The view model supplies
 * the config, API, repository and mapper, and it receives both the product list and the UI state.
 */
package app.occasions

import com.dorravex.android.ui.occasions.OccasionsViewModel
import app.core2.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.util.collectAsFlow

internal class LoadOccasionProductsCoroutine(private val model: OccasionsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an occasions category id, nothing is fetched and uiState is left as it was.
        val categoryId = (model.config as ConfigProvider).settings().occasionsCategoryId ?: return
        val response = model.productsApi.fetchProducts(categoryId, emptyMap(), "RECOMMENDED", "")
        // A null response gives an empty list, so the screen still becomes ready.
        model.products = response?.products ?: emptyList()
        val items = model.wishlistRepository.items()
        val states = model.products.map { product ->
            val isWishlisted = items.firstOrNull { it.productId == product.id } != null
            model.productStateMapper.map(product, isWishlisted)
        }
        model.uiState.value = ReadyState(ArrayList(states))
        // Keep the shown products in step with later wishlist changes
        model.wishlistRepository.itemsSubject.collectAsFlow().collectLatest(OccasionsWishlistCollector(model))
    }
}
