/*
 * Builds the current month's grid from the device clock. It counts the blank cells before the 1st
 * and lays the dates out in rows of seven. Only real dates can be tapped.
 */
package calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth

/**
 * The booking sheet's month grid: this month's days in weeks of seven, Monday first; a tap on a day hands its date to
 * [onDayClick]. With [highlightToday], today's number is bold.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BookingCalendar(modifier: Modifier, highlightToday: Boolean, onDayClick: Any) {
    val today = LocalDate.now()
    val month = YearMonth.from(today)
    // ISO day-of-week runs from Monday=1 to Sunday=7, so lead is the number of blank cells: a
    // month starting on a Wednesday (3) gets 2.
    val lead = month.atDay(1).dayOfWeek.value - 1
    // Blank cells are null; 2 blanks plus 31 days gives 33 cells, which chunk into four full weeks
    // and a last week of 5.
    val cells = List(lead) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        cells.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                // The loop always runs to 7; getOrNull gives null past a short last week, so those
                // slots become empty boxes that keep the columns aligned.
                for (i in 0 until 7) {
                    val day = week.getOrNull(i)
                    // Only date cells get clickable; onDayClick is cast to (LocalDate) -> Any? at
                    // tap time, so a callback of another shape fails only when tapped.
                    Box(
                        Modifier.weight(1f).aspectRatio(1f)
                            .then(if (day != null) Modifier.clickable { (onDayClick as (LocalDate) -> Any?)(day) } else Modifier),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (day != null) {
                            Text(
                                day.dayOfMonth.toString(),
                                fontWeight = if (highlightToday && day == today) FontWeight.Bold else null,
                            )
                        }
                    }
                }
            }
        }
    }
}
