package app.page

import com.dorravex.android.ui.page.PageViewModel
import timber.log.Timber

// Loads the page data for the given list; failures are logged.
suspend fun FetchProductsJob(viewModel: PageViewModel, keywords: List<Keyword>) {
    try {
        viewModel.pageService.loadPageData(
            keywords = keywords,
            coroutineCallback = LoadPageDataCoroutine(viewModel = viewModel)
        )
    } catch (e: Exception) {
        // Load errors are only logged, so the page keeps whatever content it already shows.
        Timber.d(e)
    }
}
