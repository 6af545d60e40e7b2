package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

// Loads the page data for the given list; failures are logged.
suspend fun FetchProductsJob(viewModel: PageViewModel, keywords: List<ModuleConfig>) {
    try {
        viewModel.pageService.loadPageData(
            keywords = keywords,
            coroutineCallback = { sectionId, action -> LoadPageDataCoroutine(viewModel, 1, sectionId, action) }
        )
    } catch (e: Exception) {
        // Load errors are only logged, so the page keeps whatever content it already shows.
        Timber.d(e)
    }
}
