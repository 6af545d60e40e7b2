package app.feature.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import app.filter.ui.FilterSheet
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.ui.util2.VennThemeProvider
import com.dorravex.android.ui.filters.presentation.FilterViewModel

/**
 * The filter sheet's content: the first commit's FilterSheet over the sheet's view model, under the store's theme (a
 * group tap selects the group, a value tap toggles it: the view model references of kind 0; apply publishes and
 * closes, clear resets, cancel closes). The sheet closes when the view model asks for it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilterFragment.ProductListFilterScreen() {
    val state = viewModel.uiState.collectAsState().value
    LaunchedEffect(state.dismissEvent) {
        if (state.dismissEvent?.getContentIfNotHandled() != null) dismiss()
    }
    VennThemeProvider(vennConfig) {
        FilterSheet(state, PaddingValues(0.dp),
            ViewModelCallbackAdapter(1, viewModel, FilterViewModel::class.java, "selectGroup", "selectGroup(Lapp/filters/FilterGroupState;)V", 0, 0) as (FilterGroupState) -> Unit,
            ViewModelActionReference(viewModel, 0) as (FilterGroupState, FilterItem) -> Unit,
            viewModel::onClickDone, viewModel::onReset, viewModel::onDismiss)
    }
}
