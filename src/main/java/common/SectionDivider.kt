package common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.LoadMonthData
import app.ui.support.LabelText
import com.dorravex.android.ui.CalendarViewModel
import kotlinx.coroutines.launch
import locals.LocalThemeConfig

/**
 * One of the calendar's Treatment rows: the AM dose when [isLarge], else the PM dose, of the view model's
 * selectedDate, a switch showing its log; a change is logged through LoadMonthData (stored, shown on the grid, then
 * sent to the back end).
 */
@Composable
fun SectionDivider(isLarge: Boolean) {
    val viewModel = viewModel<CalendarViewModel>()
    val log = viewModel.calendarState.value.dailyLogs.firstOrNull { it.date == viewModel.selectedDate.toString() }
    val taken = if (isLarge) log?.amDose else log?.pmDose
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(taken == true) { checked ->
            viewModel.viewModelScope.launch { LoadMonthData(viewModel, isLarge, checked)() }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(modifier = Modifier.weight(1f), text = if (isLarge) "AM" else "PM", theme = LocalThemeConfig.current.calendarTheme?.dayLabelTheme)
        Switch(checked = taken == true, onCheckedChange = null)
    }
}
