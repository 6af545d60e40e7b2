/*
 * Loads pages of blog posts for the Paging library, keyed by string cursors. Each load hands its
 * parameters and this source to a new BlogPostsFetchCoroutine on the IO dispatcher. That object
 * reads the query, tag and sort order back from this source's properties. Failures come back as
 * error results rather than thrown exceptions.
 */
package app.blog

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.coroutines2.BlogsRepository
import com.dorravex.model.api.blog.SortOrder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BlogPagingSource(
    blogsRepository: BlogsRepository,
    searchQuery: String?,
    tag: String,
    sortOrder: SortOrder
) : PagingSource<String, Any>() {
    /**
     * These stay readable properties because BlogPostsFetchCoroutine reads all four of them from
     * the source it is given.
     */
    val blogsRepository: BlogsRepository
    val searchQuery: String?
    val tag: String
    val sortOrder: SortOrder

    init {
        this.blogsRepository = blogsRepository
        this.searchQuery = searchQuery
        this.tag = tag
        this.sortOrder = sortOrder
    }

    /**
     * This is always an empty key, whatever the state; fetch sends it to the repository exactly as
     * it sends a missing key.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        return ""
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val journeyPage = withContext(Dispatchers.IO) {
                BlogPostsFetchCoroutine(
                    state = params,
                    this@BlogPagingSource
                ).fetch()
            }
            journeyPage
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
