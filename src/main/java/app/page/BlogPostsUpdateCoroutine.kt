/*
 * Puts a successful blog-post response into the page view model's display data, storing the posts
 * under sectionId in blogPostList. If the response data or any nested level up to blogPosts is
 * null, the state is left alone, and a Failure is ignored.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.shared.PageContent
import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import nj.j

suspend fun BlogPostsUpdateCoroutine(
    viewModel: PageViewModel,
    sectionId: String,
    maxPostCount: Int,
    blogPosts: ApiResult<*>
) {
    when (blogPosts) {
        is Success<*> -> {
            (blogPosts.data as BlogPostList?)?.data?.blogPosts?.let { postList ->
                // Retry until the state is replaced without a concurrent change in between
                do {
                    val state = viewModel.pageContentState
                    // Because value is read again on every pass, the copy is always rebuilt from
                    // the newest state each time state.j returns false.
                    val current = state.value
                    // take keeps the first posts in order: for example, 12 posts with maxPostCount
                    // 5 keep the first 5, and a count of 0 stores an empty list.
                    val changed = current.copy(
                        displayData = current.displayData.copy(
                            blogPostList = current.displayData.blogPostList + Pair(
                                sectionId,
                                postList.take(maxPostCount)
                            )
                        )
                    )
                } while (!state.j(current, changed))
            }
        }

        is Failure -> {}
    }
}
