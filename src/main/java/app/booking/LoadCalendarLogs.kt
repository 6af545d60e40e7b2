/*
 * Replaces the calendar state with a new CalendarState built from the daily logs stored in
 * preferences.
 */
package app.booking

import com.dorravex.android.ui.CalendarViewModel

class LoadCalendarLogs(private val viewModel: CalendarViewModel) {
    suspend operator fun invoke() {
        viewModel.calendarState.value = CalendarState(dailyLogs = viewModel.preferences.dailyLogs)
    }
}
