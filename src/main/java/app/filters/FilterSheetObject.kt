package app.filters

import androidx.compose.runtime.Composer
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.theme.plp.BottomSheetStyle
import filters.FilterSheetState
import runtime.callComposable

/** The filter sheet as the lowered screens restart it (over the build's `FilterBottomSheet`). */
object FilterSheet {
    /** The sheet of [viewModel] while [sheetState] is open; a tapped value is toggled in its group, a dismissal goes to the view model. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filterSheet(viewModel: FilterViewModel?, style: BottomSheetStyle?, sheetState: FilterSheetState?, groups: List<*>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (viewModel != null && sheetState?.isOpen != false) {
                FilterBottomSheet(viewModel, { item ->
                    val group = viewModel.uiState.value.groups.firstOrNull { item in it.items }
                    if (group != null) viewModel.onToggledFilterValue(group, item)
                }, { viewModel.onDismiss() })
            }
        }
}
