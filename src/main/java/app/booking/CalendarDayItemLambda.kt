/*
 * Draws the content of one calendar day cell inside a BoxScope. A column shows one small black dot
 * when the day's log has amDose and one when it has pmDose, so a null log shows none. Then, if the
 * theme supplies a selector tint and this day is the selected date, a tinted circle fills the
 * cell. The day is matched by applying its day-of-month number to the state's displayed month.
 */
package app.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.util2.tintedBackground
import com.dorravex.model.config.DailyLog
import com.dorravex.model.theme.booking.CalendarTheme

/**
 * localDate is a day-of-month number, not a date; it is combined with calendarState.calendar to
 * form the full date.
 */
class CalendarDayItemLambda(
    private val theme: CalendarTheme?,
    private val dailyLog: DailyLog?,
    private val calendarState: CalendarState,
    private val localDate: Int,
) {
    @Composable
    operator fun `invoke`(`$receiver`: BoxScope) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One small dot for each dose logged on this day
            if (dailyLog != null) {
                if (dailyLog.amDose) {
                    Box(Modifier.size(4.dp).background(Color.Black, CircleShape))
                }
                if (dailyLog.pmDose) {
                    Box(Modifier.size(4.dp).background(Color.Black, CircleShape))
                }
            }
        }
        // Without a tint, no highlight is drawn, even for the selected day.
        val circleSelectorTint = theme?.circleSelectorTint
        if (circleSelectorTint != null) {
            // Highlight circle behind the selected day
            if (calendarState.calendar.withDayOfMonth(localDate) == calendarState.selectedDate) {
                // withDayOfMonth throws if localDate does not exist in the displayed month, for
                // example 31 in a 30-day month.
                Box(
                    with(`$receiver`) {
                        Modifier.padding(8.dp)
                            .tintedBackground(circleSelectorTint, CircleShape)
                            .align(Alignment.Center)
                            .fillMaxSize()
                    }
                )
            }
        }
    }
}
