/*
 * Merges a fetched blog post list into the product view model's state under one category key,
 * keeping only the first count posts. Failures and null payloads leave the state untouched.
 */
package app.pdp.jobs

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.blog.BlogPostList
import kotlinx.coroutines.flow.update

class BlogPostsUpdater(
    private val viewModel: ModularProductViewModel,
    private val categoryName: String,
    private val count: Int
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // A null payload, data or blogPosts returns early, so no key is added; the cast
                // assumes a successful result carries a BlogPostList.
                val posts = (result.data as BlogPostList?)?.data?.blogPosts ?: return
                viewModel._state.update { st ->
                    val cur = st.data
                    // Map plus replaces any earlier entry for the same category; with count 5 and
                    // three posts all three are kept, and a count of zero stores an empty list.
                    st.copy(
                        data = cur.copy(
                            blogPostList = cur.blogPostList + (categoryName to posts.take(count))
                        )
                    )
                }
            }
            is Failure -> Unit
        }
    }
}
