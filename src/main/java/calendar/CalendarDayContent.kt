package calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.booking.CalendarDayItemLambda
import app.booking.CalendarState
import com.dorravex.model.config.DailyLog
import com.dorravex.model.theme.booking.CalendarTheme

/** Under a day of the calendar grid: the decompiled day item (app.booking.CalendarDayItemLambda) over the same four values. */
@Composable
fun CalendarDayContent(theme: CalendarTheme?, log: DailyLog?, state: CalendarState, day: Int) {
    Box { CalendarDayItemLambda(theme, log, state, day)(this) }
}
