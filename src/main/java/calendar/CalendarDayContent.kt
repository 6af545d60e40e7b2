package calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.booking.CalendarState
import app.ui.support.parseColor
import com.dorravex.model.config.DailyLog
import com.dorravex.model.theme.booking.CalendarTheme

/**
 * Under a day of the calendar grid, while doses are logged (Treatment): one dot for the AM dose and one
 * for the PM dose of that day's log, filled in the theme's selector tint when taken, outlined when not.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CalendarDayContent(theme: CalendarTheme?, log: DailyLog?, state: CalendarState, day: Int) {
    if (!state.logDoses) return
    val tint = Color(parseColor(-16777216, theme?.circleSelectorTint))
    Row(Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (taken in listOf(log?.amDose == true, log?.pmDose == true)) {
            Box(Modifier.size(6.dp).border(1.dp, tint, CircleShape).background(if (taken) tint else Color.Transparent, CircleShape))
        }
    }
}
