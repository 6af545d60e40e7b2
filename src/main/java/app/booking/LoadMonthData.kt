/*
 * Asks the view model to load the daily log for its selected date, with the AM and PM dose flags
 * given.
 */
package app.booking

import com.dorravex.android.ui.CalendarViewModel

class LoadMonthData(
    private val viewModel: CalendarViewModel,
    private val amDose: Boolean,
    private val pmDose: Boolean
) {
    suspend operator fun invoke() {
        val selectedDate = viewModel.selectedDate
        viewModel.loadDailyLog(selectedDate, amDose, pmDose)
    }
}
