package app.discover

import app.util.collectAsFlow
import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.flow.collectLatest

class ShopObserveCoroutine(private val model: ShopViewModel) {
    suspend fun invoke() {
        // collectLatest cancels unfinished handling whenever the wishlist items change again.
        model.wishlistRepository.itemsSubject.collectAsFlow().collectLatest(ShopWishlistCollector(model))
    }
}
