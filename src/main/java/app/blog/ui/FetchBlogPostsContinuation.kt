package app.blog.ui

import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches blog posts in the given sort order and passes the latest result to the view model.
 */
class FetchBlogPostsContinuation(
    private val viewModel: BlogListViewModel,
    private val sortOrder: SortOrder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val posts = viewModel.blogsRepository.fetch(10, sortOrder)
        // collectLatest cancels delivery of an older PagingData once a newer one arrives. This
        // call stays suspended as long as the flow stays active.
        posts.collectLatest { pagingData ->
            viewModel.onBlogPostsPaged(pagingData)
        }
    }
}
