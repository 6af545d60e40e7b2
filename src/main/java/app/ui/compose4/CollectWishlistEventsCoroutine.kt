package app.ui.compose4

import com.dorravex.ui.wishlist.WishlistViewModel
import nj.j

/**
 * Suspending, so this has to be called from a coroutine.
 */
internal suspend fun WishlistViewModel.collectWishlistEvents() {
    // WishlistResetCoroutine is given this view model to act on.
    wishlistRepository.itemsState.j(WishlistResetCoroutine(this, null))
}
