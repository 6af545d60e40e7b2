package app.blog.ui

import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BlogListCollectLambda(
    val model: BlogListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each basket count is written to basketItemCount, for the top bar's badge.
        model.basketRepository.basketFlow.collect { count -> model.mutableUiState.update { it.copy(basketItemCount = count) } }
    }
}
