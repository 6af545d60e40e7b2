/*
 * Calls the page service's observeModuleProducts for the module configs and passes each section's
 * flow to LoadPageDataCoroutine as load type 0 (wishlist items). Exceptions are logged and
 * dropped.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

suspend fun refreshProductsCoroutine(
    viewModel: PageViewModel,
    blockKeys: List<ModuleConfig>
) {
    try {
        viewModel.pageService.observeModuleProducts(blockKeys) {sectionId, action ->
            LoadPageDataCoroutine(viewModel, 0, sectionId, action)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
