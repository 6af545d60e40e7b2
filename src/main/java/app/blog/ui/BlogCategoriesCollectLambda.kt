package app.blog.ui

import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Puts the blog's categories (the config's blog category tags) in the blog list's state. */
class BlogCategoriesCollectLambda(
    val model: BlogListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val categories = model.vennConfig.getConfig().blogCategoryTags.orEmpty()
        model.mutableUiState.update { it.copy(blogCategories = categories) }
    }
}
