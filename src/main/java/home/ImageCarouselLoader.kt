package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun HomeViewModel.ImageCarouselLoader(items: List<CarouselItem>, layoutType: TextStyler) {
    try {
        // Each config delivered to the callback is appended, never replacing earlier ones; update
        // may rerun its lambda on contention, so the lambda must have no side effects.
        pageService.fetchImageCarouselConfigs(items, null) { carouselConfig ->
            stateFlow.update { state ->
                when (layoutType) {
                    TextStyler.SINGLE_COLUMN, TextStyler.DOUBLE_COLUMN ->
                        (state as HomeFragmentState.Single).copy(
                            data = state.data.copy(imageCarouselConfigs = state.data.imageCarouselConfigs + carouselConfig)
                        )
                    TextStyler.MULTI_SECTION ->
                        (state as HomeFragmentState.Multi).copy(
                            data = state.data.copy(imageCarouselConfigs = state.data.imageCarouselConfigs + carouselConfig)
                        )
                }
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
