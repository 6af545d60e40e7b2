/*
 * Passes the basket repository's flow to j, along with a WishlistStateUpdater built on this view
 * model.
 */
package app.ui.compose4

import com.dorravex.ui.wishlist.WishlistViewModel
import nj.j

internal suspend fun WishlistViewModel.collectWishlist() {
    basketRepository.basketFlow.j(WishlistStateUpdater(this, null))
}
