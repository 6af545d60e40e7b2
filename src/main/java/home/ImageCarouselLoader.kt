/*
 * Loads image carousel configs for the given modules and appends each config that reaches the
 * callback to the home state. The state shape follows the layout type: SingleSection for PRIMARY
 * and SECONDARY, MultiSection for MULTIPLE.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

internal suspend fun HomeViewModel.ImageCarouselLoader(items: List<ModuleConfig>, layoutType: HomepageType) {
    try {
        pageService.fetchImageCarouselConfigs(items, null) { carouselConfig ->
            stateFlow.update { state ->
                when (layoutType) {
                    // The cast throws ClassCastException if the state does not already have this
                    // shape.
                    HomepageType.PRIMARY, HomepageType.SECONDARY ->
                        (state as SingleSection).copy(
                            data = state.data.copy(imageCarouselConfigs = state.data.imageCarouselConfigs + carouselConfig)
                        )
                    HomepageType.MULTIPLE ->
                        (state as MultiSection).copy(
                            data = state.data.copy(imageCarouselConfigs = state.data.imageCarouselConfigs + carouselConfig)
                        )
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation must propagate; any other exception is logged at debug level and swallowed.
        if (e is CancellationException) throw e
        Timber.d(e)
    }
}
