package filtersui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.filters.FilterUiState

/**
 * The filter sheet of [state] in its lowered form (ScreenLambda kinds 0 and 1): the state's groups drawn by
 * filters.FiltersSheetContent, with the group, value, apply, clear and dismiss callbacks handed on.
 */
@Suppress("UNCHECKED_CAST")
fun FiltersContent(
    state: FilterUiState,
    padding: PaddingValues,
    onGroupClicked: (FilterGroupState) -> Unit,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = filters.FiltersContentKt.FiltersContent(
    padding, state.groups, onGroupClicked as (Any?) -> Unit, onFilterValueClicked as (Any?, Any?) -> Unit,
    onApplyClicked, onClearClicked, onDismiss, composer, changed,
)
