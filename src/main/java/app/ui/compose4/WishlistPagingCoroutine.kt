package app.ui.compose4

import J3.J0_2
import J3.L0_2
import J3.b
import J3.f0
import androidx.lifecycle.viewModelScope
import com.dorravex.ui.wishlist.WishlistViewModel
import nj.e0

internal suspend fun WishlistViewModel.wishlistPaging() {
    // Each factory call builds a new source instead of reusing one.
    val pagingSourceFactory = { WishlistPagingSource(productMapper) }

    val pageFetcher = f0(
        J0_2(pagingSourceFactory, null),
        null,
        L0_2(10, 4, 10, 0, 48),
    )

    // The cached pages are filtered again whenever the wishlist ids change.
    val items = e0(
        pageFetcher.f.b(viewModelScope),
        wishlistIds,
        ::filterPagingData,
    )

    var value: ViewState
    // isLoading is cleared and items are published in one swap, retried if the state changed
    // meanwhile.
    do {
        value = _uiState.value
    } while (!_uiState.j(value, value.copy(isLoading = false, items = items)))
}
