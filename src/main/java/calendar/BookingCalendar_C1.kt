package calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import booking.CalendarComposables

/** The booking sheet's month grid (CalendarComposables' grid) in source form; a tapped day goes to [onDayClick]. */
@Composable
fun BookingCalendar(modifier: Modifier, highlightToday: Boolean, onDayClick: Any) =
    CalendarComposables.calendarGrid(modifier, highlightToday, onDayClick, currentComposer, 0, 0)
