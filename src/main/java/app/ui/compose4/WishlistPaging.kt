package app.ui.compose4

import com.dorravex.ui.wishlist.WishlistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that starts the wishlist paging of [viewModel] (see [wishlistPaging]). */
class WishlistPagingCoroutine(val viewModel: WishlistViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.wishlistPaging()
}
