package bi

import app.booking.CalendarState
import calendar.Wellbeing
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog

/**
 * A wellbeing option's tap (kind 15): gives the selected day's log the option's score, a new log
 * for that day when none is kept, and saves the logs.
 */
class u_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = first as CalendarViewModel
        val wellbeing = third as Wellbeing
        val state = viewModel.calendarState.value
        val logged = second as DailyLog?
        val log = logged?.copy(wellbeingScore = wellbeing.ordinal)
            ?: DailyLog(state.selectedDate.toString(), wellbeingScore = wellbeing.ordinal)
        viewModel.updateLogs(state.dailyLogs.filter { it.date != log.date } + log)
    }
}
