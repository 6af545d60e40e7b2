package app.filter.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.callbacks.FilterValueListener
import app.filters.FilterItem
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.theme.plp.BottomSheetStyle
import runtime.callComposable

/** Written gap (in no file): one filter value: its title with a tick when chosen; a tap goes to [listener]. */
@Suppress("UNUSED_PARAMETER")
fun FilterValueCell(item: FilterItem, style: BottomSheetStyle, listener: FilterValueListener, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        Row(
            Modifier.fillMaxWidth().clickable { listener.onValueClicked(item) }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(item.selected, null)
            Text(item.title)
        }
    }

/** Written gap: the filter sheet of [viewModel] (the build's `app.filters.FilterBottomSheet`), in the lowered form. */
fun FilterBottomSheet(
    viewModel: FilterViewModel,
    controller: FilterSheetController,
    callbacks: FilterSheetCallbacks,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    app.filters.FilterBottomSheet(viewModel, { callbacks.onValueClicked(it) }, { controller.dismiss() })
}
