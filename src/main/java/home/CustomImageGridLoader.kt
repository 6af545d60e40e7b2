/*
 * Loads custom image grids for the given module configs and appends each grid that reaches the
 * callback to the home state shape matching the layout type. Failures other than cancellation are
 * logged at debug level and swallowed.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

internal suspend fun HomeViewModel.CustomImageGridLoader(items: List<ModuleConfig>, layoutType: HomepageType) {
    try {
        // MutableStateFlow.update reruns the lambda if another loader changed the state in
        // between, so concurrent appends are not lost.
        pageService.fetchCustomImageGrids(items) { grid ->
            stateFlow.update { state ->
                when (layoutType) {
                    HomepageType.PRIMARY, HomepageType.SECONDARY ->
                        (state as SingleSection).copy(
                            data = state.data.copy(customImageGridList = state.data.customImageGridList + grid)
                        )
                    HomepageType.MULTIPLE ->
                        (state as MultiSection).copy(
                            data = state.data.copy(customImageGridList = state.data.customImageGridList + grid)
                        )
                }
            }
        }
    } catch (e: Exception) {
        // Rethrown so cancelling the coroutine still stops it instead of being logged as an
        // ordinary failure.
        if (e is CancellationException) throw e
        Timber.d(e)
    }
}
