/*
 * Shows the month held in the CalendarViewModel that viewModel() resolves for the current owner,
 * so these arrows move the same calendar as any other part of the screen that resolves it the same
 * way.
 */
package uikit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.CalendarNavigationLambda
import app.ui.support.LabelText
import com.dorravex.android.ui.CalendarViewModel
import java.time.format.DateTimeFormatter
import locals.LocalThemeConfig

/**
 * The calendar's month and year between two arrows: the left one moves back a month, the right one forward,
 * through CalendarNavigationLambda kinds 2 and 3 of the screen's CalendarViewModel.
 */
@Composable
fun CalendarHeader() {
    val viewModel = viewModel<CalendarViewModel>()
    // A null calendar theme leaves the label's theme null.
    val theme = LocalThemeConfig.current.calendarTheme
    val month = viewModel.calendarState.value.calendar
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The navigation lambda is created at tap time with kind 2, then invoked at once.
        IconButton(onClick = { CalendarNavigationLambda(viewModel, 2)() }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous month")
        }
        // weight(1f) takes all the width the arrows leave, which keeps them at the edges; the
        // pattern gives the full month name and the four-digit year.
        LabelText(modifier = Modifier.weight(1f), text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), theme = theme?.dayLabelTheme)
        IconButton(onClick = { CalendarNavigationLambda(viewModel, 3)() }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next month")
        }
    }
}
