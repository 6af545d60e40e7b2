/*
 * Holds the calendar screen state; selectedDate defaults to seven days after today, and dose
 * logging starts on.
 */
package app.booking

import com.dorravex.model.config.DailyLog
import java.time.LocalDate

data class CalendarState(
    val calendar: LocalDate = LocalDate.now(),
    val selectedDate: LocalDate = LocalDate.now().plusDays(7L),
    val dailyLogs: List<DailyLog> = listOf(),
    val logDoses: Boolean = true,
)
