package booking

import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog

/**
 * Shows these daily logs (null: the stored ones) on the calendar, at the month of the view model's selectedDate
 * (which CalendarNavigationLambda moves), keeping the rest of its state.
 */
class UpdateLogsContinuation(
    private val viewModel: CalendarViewModel,
    private val logs: List<DailyLog>?,
) {
    operator fun invoke() {
        viewModel.calendarState.value = viewModel.calendarState.value.copy(calendar = viewModel.selectedDate, dailyLogs = logs ?: viewModel.preferences.dailyLogs)
    }
}
