/*
 * Runs the upsell product load on the IO dispatcher and suspends the caller until it finishes.
 */
package app.ui.compose4

import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WishlistViewModel.loadUpsell() {
    withContext(Dispatchers.IO) { loadUpsellProducts() }
}
