package app.dorsator.ui

import basket.BasketRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.util.collectAsFlow
import wishlist.WishlistRepository

/**
 * Keeps the tab counts up to date: the number of basket lines and of wishlist entries, taken
 * again whenever the basket or the wishlist changes. Runs until its scope is cancelled.
 */
suspend fun loadDorsaTor(
    _uiState: MutableStateFlow<DorsaTorState>,
    wishlistRepository: WishlistRepository,
    basketRepository: BasketRepository,
) {
    combine(basketRepository.navigationFlow, wishlistRepository.itemsSubject.collectAsFlow()) { basketItems, wishlistItems ->
        basketItems.size to wishlistItems.size
    }.collect { (basketLines, wishlistLines) ->
        _uiState.update {
            it.copy(basketTitle = basketLines.toString(), wishlistTitle = wishlistLines.toString())
        }
    }
}
