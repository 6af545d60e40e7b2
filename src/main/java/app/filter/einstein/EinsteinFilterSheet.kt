package app.filter.einstein

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.support2.FilterGroupsSheet

/** The Einstein-style filter sheet (app.filter.ui.FilterSheet): every group with its values listed, no group taps. */
@Composable
fun EinsteinFilterSheet(
    paddingValues: PaddingValues,
    groups: List<FilterGroupState>,
    onFilterValueClicked: (FilterGroupState, FilterItem) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) = FilterGroupsSheet(paddingValues, groups, true, {}, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked)
