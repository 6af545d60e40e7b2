/*
 * Observes product flows for the given modules and sends each keyed flow to a kind-0
 * ModuleActionRunner, which writes wishlist items into the home state.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class ModuleLoadRunner(
    private val viewModel: HomeViewModel,
    private val modules: List<ModuleConfig>,
    private val mode: HomepageType,
) {
    suspend fun run() {
        try {
            viewModel.pageService.observeModuleProducts(modules, ModuleActionRunner(0, viewModel, mode)::run)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Other errors are logged at
            // debug level and swallowed, so run returns normally.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }
}
