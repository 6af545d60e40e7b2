package app.page

import com.dorravex.android.ui.page.PageViewModel
import timber.log.Timber

suspend fun refreshProductsCoroutine(
    viewModel: PageViewModel,
    blockKeys: List<String>
) {
    try {
        // Always passes 0, so each section goes down the wishlist-items path.
        viewModel.pageService.loadPageData(blockKeys) {sectionId, action ->
            LoadPageDataCoroutine(viewModel, 0, sectionId, action)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
