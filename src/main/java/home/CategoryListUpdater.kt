package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal fun HomeViewModel.CategoryListUpdater(
    result: Result<List<Section>>,
    layoutType: TextStyler,
    categoryKey: String
) {
    // A successful list, even an empty one, is added under categoryKey in the state subtype
    // matching layoutType.
    result.onSuccess { appliances ->
        stateFlow.update { currentState ->
            when (layoutType) {
                TextStyler.SINGLE_COLUMN, TextStyler.DOUBLE_COLUMN ->
                    (currentState as HomeFragmentState.Single).copy(
                        data = currentState.data.copy(
                            categoryList = currentState.data.categoryList + Pair(
                                categoryKey, appliances
                            )
                        )
                    )

                TextStyler.MULTI_SECTION ->
                    (currentState as HomeFragmentState.Multi).copy(
                        data = currentState.data.copy(
                            categoryList = currentState.data.categoryList + Pair(
                                categoryKey, appliances
                            )
                        )
                    )
            }
        }
    }

    // Exactly one of this and onSuccess runs, so a failure only logs and leaves state unchanged.
    result.exceptionOrNull()?.let { e -> Timber.d(e) }
}
