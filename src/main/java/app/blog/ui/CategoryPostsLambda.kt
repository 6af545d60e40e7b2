/*
 * Handles each blog-list result for one tag: it sets the search query from that tag's configured
 * title, then stores the returned posts on success.
 */
package app.blog.ui

import app.core2.ConfigProvider
import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.model.api.blog.BlogPostList
import kotlinx.coroutines.flow.update

class CategoryPostsLambda(
  val model: BlogListViewModel,
  val tag: String
) : suspend (ApiResult<*>) -> Unit {

    override suspend operator fun invoke(response: ApiResult<*>) {

            val tagConfig = (model.vennConfig as ConfigProvider).getConfig().blogCategoryTags?.firstOrNull { it.tag == tag }
            if (tagConfig != null) {
                // A matching tag with a null title still sets the query, using the raw tag.
                model.setSearchQuery(tagConfig.title ?: tag)
            }

            val isSuccess = response is Success<*>
            // A non-Success result, null data or a null post list leaves the state untouched,
            // including isLoading.
            if (isSuccess) {
                (response as Success<*>).data?.let { data ->
                    (data as BlogPostList).data?.blogPosts?.let { blogPosts ->
                        model.mutableUiState.update { it.copy(isLoading = false, blogPosts = blogPosts) }
                    }
                }
            }
        }
    }
