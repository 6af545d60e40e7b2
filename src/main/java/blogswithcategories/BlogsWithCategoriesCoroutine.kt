package blogswithcategories

import com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the first page of posts, newest first, into the view model's state. */
class BlogsWithCategoriesCoroutine(
    private val model: BlogWithCategoriesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed call leaves the posts as they were; either way loading is over.
        val posts = model.blogsRepository.getBlogPosts(null, null, SortOrder.DESC, "")?.data?.blogPosts
            ?: return model._uiState.update { it.copy(isLoading = false) }
        model._uiState.update { it.copy(blogPosts = posts, isLoading = false) }
    }
}
