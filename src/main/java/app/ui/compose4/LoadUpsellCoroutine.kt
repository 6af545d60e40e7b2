package app.ui.compose4

import com.dorravex.ui.wishlist.WishlistViewModel
import kj.I
import tj.d_2

internal suspend fun WishlistViewModel.loadUpsell() {
    I(d_2.b) { loadUpsellProducts() }
}
