/*
 * Asks the page service to fetch custom image grids for the current modules, with each batch of
 * results merged into state by CustomImageGridUpdater.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class CustomImageGridLoader(
    private val viewModel: ModularProductViewModel,
) {

    suspend operator fun invoke() = try {
        // Modules are read once from the state snapshot at call time.
        viewModel.pageService.fetchCustomImageGrids(
            modules = viewModel.state.value.modules,
            onResult = CustomImageGridUpdater(viewModel)
        )
    } catch (e: Exception) {
        // Rethrowing cancellation lets the coroutine stop; any other exception is only logged.
        if (e is CancellationException) throw e
        Timber.e(e)
    }

}
