/*
 * Calls the page service's fetchBlogPosts with the module configs and passes each callback's id,
 * count and flow to LoadPageOrProductCoroutine with load type 0. Exceptions are logged at debug
 * level and dropped.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

suspend fun LoadCollectionProductsCoroutine(
    viewModel: PageViewModel,
    blockKeys: List<ModuleConfig>,
) {
    try {
        viewModel.pageService.fetchBlogPosts(blockKeys) { id, count, action ->
            LoadPageOrProductCoroutine(0, viewModel, id, count, action)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
