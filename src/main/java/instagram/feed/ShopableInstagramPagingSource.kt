package instagram.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.instagram.InstagramRepository

/** Pages through one account's shoppable posts; the key is the page number, from 0. */
class ShopableInstagramPagingSource(
    val repository: InstagramRepository,
    val username: String,
    val type: String,
) : PagingSource<Int, Any>() {

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        try {
            loadPage(params, this) as LoadResult<Int, Any>
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
