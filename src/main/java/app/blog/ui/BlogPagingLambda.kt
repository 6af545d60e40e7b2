/*
 * Loads blog posts for one tag and sort order in two ways at once. A paged flow is cached in the
 * view model's scope and passed page by page to onBlogPostsPaged. A single repository load sends
 * its results to CategoryPostsLambda.
 */
package app.blog.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.blog.BlogPagingSource
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlogPagingLambda(
    val model: BlogListViewModel,
    val categoryId: String?,
    val tag: String,
    val sortOrder: SortOrder
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
            // Each page holds 10 posts, and so does the first load. The next page is requested
            // once the list is within 4 items of its end.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 4,
                    enablePlaceholders = false,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { BlogPagingSource(model.blogsRepository, null, tag, sortOrder) }
            )
            val pagingFlow = pager.flow.cachedIn(model.viewModelScope)
            // Collected in its own coroutine because collectLatest runs until the flow completes,
            // so the repository load below would otherwise wait on it.
            scope.launch { pagingFlow.collectLatest { model.onBlogPostsPaged(it) } }
            val posts = model.blogsRepository.loadBlogs(categoryId, tag, sortOrder, "")
            posts.collectLatest(CategoryPostsLambda(model, tag))
        }
    }
