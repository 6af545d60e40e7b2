/*
 * Builds a pager over wishlist products and exposes its cached pages filtered by the current
 * wishlist ids. That flow is stored in the view state, and the loading flag is cleared.
 */
package app.ui.compose4

import Ee.OrderSummary
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.combine
import nj.j

internal suspend fun WishlistViewModel.wishlistPaging() {
    // A new OrderSummary is created each time the pager asks for a source.
    val pagingSourceFactory = { OrderSummary(wishlistRepository, productMapper) }

    // Pages hold 10 items, the next load starts within 4 items of the edge, and no placeholders
    // are shown.
    val pageFetcher = Pager(
        PagingConfig(pageSize = 10, prefetchDistance = 4, enablePlaceholders = false, initialLoadSize = 10),
        pagingSourceFactory = pagingSourceFactory,
    )

    // The cached pages are filtered again whenever the wishlist ids change.
    val items = combine(
        pageFetcher.flow.cachedIn(viewModelScope),
        wishlistIds,
        { data, ids -> data.filterPagingData(ids) },
    )

    var value: ViewState
    // The current state is re-read on each attempt, so only isLoading and items are replaced and
    // other fields keep their latest values.
    do {
        value = _uiState.value
    } while (!_uiState.j(value, value.copy(isLoading = false, items = items)))
}
