package app.blog.ui

import app.onboarding.OnBoardingRepository
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import kotlinx.coroutines.CoroutineScope

class BlogListCollectLambda(
    val model: BlogListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless appActionsProvider is an OnBoardingRepository.
        val repo = model.appActionsProvider as OnBoardingRepository
        val navFlow = repo.getNavigationFlow()
        // Case 0 writes each emitted number to currentPage.
        navFlow.collect(ViewModelStateCollector(model, 0))
    }
}
