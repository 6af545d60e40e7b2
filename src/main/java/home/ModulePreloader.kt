/*
 * Asks the page service to preload modules and passes each updated module list to the view model
 * under this mode. Failures other than cancellation are logged and do not propagate.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class ModulePreloader(
    private val viewModel: HomeViewModel,
    private val modules: List<ModuleConfig>,
    private val mode: HomepageType,
) {
    suspend fun preload() {
        try {
            viewModel.pageService.preloadModules(modules, null) { updatedModules ->
                viewModel.onModulesUpdated(updatedModules, mode)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so structured cancellation still works.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }
}
