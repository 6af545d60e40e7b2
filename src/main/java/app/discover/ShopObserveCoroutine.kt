/*
 * Feeds each wishlist emission into ShopCategoriesUpdater, and collectLatest drops an unfinished
 * update as soon as a newer list arrives.
 */
package app.discover

import app.util.collectAsFlow
import com.dorravex.model.api.WishlistItem
import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.flow.collectLatest

class ShopObserveCoroutine(private val model: ShopViewModel) {
    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        model.wishlistRepository.itemsSubject.collectAsFlow().collectLatest(ShopCategoriesUpdater(model, null) as suspend (List<WishlistItem>) -> Unit)
    }
}
