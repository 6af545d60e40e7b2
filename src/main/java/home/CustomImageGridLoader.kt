package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun HomeViewModel.CustomImageGridLoader(items: List<Section>, layoutType: TextStyler) {
    try {
        // Grids accumulate one callback at a time.
        pageService.fetchCustomImageGrids(items) { grid ->
            stateFlow.update { state ->
                when (layoutType) {
                    // Single and double column share the Single state; layoutType must match the
                    // current state subtype or the cast throws ClassCastException.
                    TextStyler.SINGLE_COLUMN, TextStyler.DOUBLE_COLUMN ->
                        (state as HomeFragmentState.Single).copy(
                            data = state.data.copy(customImageGridList = state.data.customImageGridList + grid)
                        )
                    TextStyler.MULTI_SECTION ->
                        (state as HomeFragmentState.Multi).copy(
                            data = state.data.copy(customImageGridList = state.data.customImageGridList + grid)
                        )
                }
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
