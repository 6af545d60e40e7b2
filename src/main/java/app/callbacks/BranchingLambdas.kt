package app.callbacks

import app.filters.FilterDialogLambda
import app.filters.FilterGroupState
import app.filters.FilterItem
import com.dorravex.android.ui.filters.presentation.FilterViewModel

/**
 * A filter sheet row's tap (kind 4): the tapped [filter] is toggled in its group among [groups] through the view model,
 * the filters reload, and the dialog is dismissed.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BranchingLambda(groups: List<*>, viewModel: FilterViewModel, dismiss: FilterDialogLambda, filter: FilterItem, kind: Int): BranchingLambda =
    BranchingLambda {
        val group = (groups as List<FilterGroupState>).first { filter in it.items }
        viewModel.toggleGroupValue(group, filter)
        viewModel.loadFilters()
        dismiss()
    }
