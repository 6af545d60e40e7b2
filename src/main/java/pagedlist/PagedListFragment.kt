package pagedlist

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow

/**
 * A screen of one paged list (exists in no file; written from ScreenLambda kind 13): its content draws the
 * collected items, or the loading state while [PagedListUiState.isLoading].
 */
interface PagedListFragment {
    fun PagedListContent(isLoading: Boolean, items: LazyPagingItems<*>?, composer: Composer, changed: Int)
}

/** A paged list screen's state: the pages to collect (none yet: null) and whether the first load runs. */
data class PagedListUiState(
    val items: Flow<PagingData<Any>>? = null,
    val isLoading: Boolean = false,
)
