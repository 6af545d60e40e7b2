package app.occasions

import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.model.api.WishlistItem

/**
 * Marks the shown occasion products wishlisted or not after each wishlist change, keeping the
 * recommendations already loaded.
 */
internal class OccasionsWishlistCollector(private val model: OccasionsViewModel) : suspend (List<WishlistItem>) -> Unit {

    override suspend fun invoke(items: List<WishlistItem>) {
        val ready = model.uiState.value as? ReadyState ?: return
        val states = model.products.map { product ->
            model.productStateMapper.map(product, items.any { it.productId == product.id })
        }
        model.uiState.value = ReadyState(states, ready.recommendationsMap)
    }
}
