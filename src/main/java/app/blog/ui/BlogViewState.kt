/*
 * Holds the blog list screen's state in one immutable snapshot: the loading flag, the title, the
 * posts as a plain list and an optional paged flow, the categories, the selected category and sort
 * order, and the basket count.
 */
package app.blog.ui

import androidx.paging.PagingData
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.flow.Flow

data class BlogViewState(
    val isLoading: Boolean,
    val blogTitle: String,
    val blogPosts: List<BlogPost>,
    val blogPostsPaged: Flow<PagingData<BlogPost>>?,
    val blogCategories: List<BlogCategoryTags>,
    val selectedBlogCategory: BlogCategoryTags?,
    val selectedSortOrder: SortOrder,
    val basketItemCount: Int,
) {
    /** The paged posts the list screen collects (null: the plain list is shown). */
    val listId: Flow<PagingData<BlogPost>>? get() = blogPostsPaged
}
