package app.feature.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui.util2.VennThemeProvider

/**
 * The filter sheet's content: the filter screen under the store's theme, over the sheet's view
 * model. The sheet closes when the view model asks for it (done or dismiss).
 */
@Composable
fun FilterFragment.ProductListFilterScreen() {
    val dismissEvent = viewModel.uiState.collectAsState().value.dismissEvent
    LaunchedEffect(dismissEvent) {
        if (dismissEvent?.getContentIfNotHandled() != null) dismiss()
    }
    VennThemeProvider(vennConfig) {
        FilterScreen2(
            categoryId.orEmpty(),
            query.orEmpty(),
            viewModel.sortingState,
            viewModel.filters,
            viewModel.doneButtonText,
            viewModel.isValidSorting,
            viewModel::onGroupSelected,
            viewModel::onReset,
            viewModel::onSortChanged,
            viewModel::onToggledFilterValue,
            viewModel::onDismiss,
            viewModel::onClickDone,
        )
    }
}
