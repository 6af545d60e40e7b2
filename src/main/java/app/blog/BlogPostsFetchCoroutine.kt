/*
 * Performs one page request for BlogPagingSource and returns a page that only pages forward. It
 * sends the source's search query, tag and sort order plus the load key to the repository, then
 * turns the reply into that page.
 */
package app.blog

import androidx.paging.PagingSource
import com.dorravex.model.api.blog.BlogPostList

internal class BlogPostsFetchCoroutine(
    private val state: PagingSource.LoadParams<String>,
    private val pagingSource: BlogPagingSource,
) {

    internal suspend fun fetch(): PagingSource.LoadResult.Page<String, Any> {
        // A null key, as on the first load, is sent as an empty cursor.
        val data: BlogPostList? = pagingSource.blogsRepository.getBlogPosts(
            pagingSource.searchQuery,
            pagingSource.tag,
            pagingSource.sortOrder,
            state.key.orEmpty()
        )
        val posts = data?.data?.blogPosts.orEmpty()

        // prevKey is always null, so pages only append. A null nextCursor, including when the
        // whole reply or its data is null, marks the last page.
        return PagingSource.LoadResult.Page(
            data = posts,
            prevKey = null,
            nextKey = data?.data?.nextCursor,
        )
    }
}
