package app.ui.compose4

import androidx.lifecycle.viewModelScope
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.launch
import nj.j

/**
 * Suspending, so this has to be called from a coroutine.
 */
internal suspend fun WishlistViewModel.collectWishlistEvents() {
    // What WishlistResetCoroutine does: each wishlist item event empties the stored ids and
    // starts a fresh paging coroutine (launched after the clear, so paging starts from none).
    wishlistRepository.itemsState.j { event ->
        if (event != null) {
            wishlistIds.value.clear()
            viewModelScope.launch { wishlistPaging() }
        }
    }
}
