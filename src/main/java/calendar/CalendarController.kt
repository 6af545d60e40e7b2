package calendar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

/** The lowered calendar page's day selection: the day last tapped in its grid, none at first. */
class CalendarController {
    var selectedDate: LocalDate? by mutableStateOf(null)
}
