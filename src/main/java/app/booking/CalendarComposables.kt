package app.booking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navbar.ImageComposables
import app.ui.support.LabelText
import app.ui.support.TextBlock
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.theme.booking.CalendarTheme
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The calendar screen's scaffold content: the month's name between its arrows, the month's day
 * grid, the theme's image and the label below it, in a page that scrolls. Plain form of the
 * lowered calendar page (the calendar branch of app.ui.content.ComposeLambda with the hub's
 * ToggleSection grid).
 */
object CalendarComposables {
    @JvmField
    val scaffoldContent: Function3<PaddingValues, Composer, Int, Unit> = erased(page)
}

private val page: @Composable (PaddingValues) -> Unit = { padding -> CalendarPage(padding) }

@Composable
private fun CalendarPage(padding: PaddingValues) {
    val viewModel = viewModel<CalendarViewModel>()
    val theme = viewModel.vennConfig.theme.calendarTheme
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        TreatmentSelector(viewModel, theme)
        CalendarHeader(viewModel, theme)
        CalendarGrid(viewModel, theme)
        if (viewModel.calendarState.value.logDoses) {
            DoseToggles(viewModel, theme)
        } else {
            theme?.progressText?.let { TextBlock(text = it.text ?: "", theme = it) }
        }
        val image = theme?.image
        if (image != null) {
            ImageComposables.themedImage(
                Modifier.fillMaxWidth(), image.url ?: "", image, false, ContentScale.FillWidth, false, null, null,
                currentComposer, 0, 232
            )
        }
        val bottomLabel = theme?.bottomLabel
        if (bottomLabel != null) {
            TextBlock(text = bottomLabel.text ?: "", theme = bottomLabel)
        }
    }
}

/**
 * Treatment (dose logging, CalendarNavigationLambda kind 0) or Progress (kind 1), in the theme's selector buttons:
 * the chosen one in its selected style.
 */
@Composable
private fun TreatmentSelector(viewModel: CalendarViewModel, theme: CalendarTheme?) {
    val logDoses = viewModel.calendarState.value.logDoses
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)) {
        LabelText(modifier = Modifier.clickable { CalendarNavigationLambda(viewModel, 0)() }, text = "Treatment",
            theme = if (logDoses) theme?.selectorButtonsTheme?.selected else theme?.selectorButtonsTheme?.default)
        LabelText(modifier = Modifier.clickable { CalendarNavigationLambda(viewModel, 1)() }, text = "Progress",
            theme = if (!logDoses) theme?.selectorButtonsTheme?.selected else theme?.selectorButtonsTheme?.default)
    }
}

/**
 * The AM and PM doses of the view model's selectedDate, each a switch showing its log; a change is logged through
 * LoadMonthData (stored, shown on the grid, then sent to the back end).
 */
@Composable
private fun DoseToggles(viewModel: CalendarViewModel, theme: CalendarTheme?) {
    val log = viewModel.calendarState.value.dailyLogs.firstOrNull { it.date == viewModel.selectedDate.toString() }
    listOf("AM" to log?.amDose, "PM" to log?.pmDose).forEachIndexed { index, (label, taken) ->
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(taken == true) { checked ->
                viewModel.viewModelScope.launch { LoadMonthData(viewModel, index == 0, checked)() }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelText(modifier = Modifier.weight(1f), text = label, theme = theme?.dayLabelTheme)
            Switch(checked = taken == true, onCheckedChange = null)
        }
    }
}

/**
 * The grid's month and year between two arrows: the left one moves back a month, the right one forward (up to
 * the current month), through CalendarNavigationLambda kinds 2 and 3.
 */
@Composable
private fun CalendarHeader(viewModel: CalendarViewModel, theme: CalendarTheme?) {
    val month = viewModel.calendarState.value.calendar
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { CalendarNavigationLambda(viewModel, 2)() }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Previous month")
        }
        LabelText(modifier = Modifier.weight(1f), text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), theme = theme?.dayLabelTheme)
        IconButton(onClick = { CalendarNavigationLambda(viewModel, 3)() }) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next month")
        }
    }
}

/**
 * Weekday labels, then the month's days in rows of seven (with preSpaceCalendar, day 1 sits under
 * its weekday). A day cell shows its number and its logged doses; tapping it selects that date.
 */
@Composable
private fun CalendarGrid(viewModel: CalendarViewModel, theme: CalendarTheme?) {
    val state = viewModel.calendarState.value
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su").forEach { day ->
                LabelText(modifier = Modifier.weight(1f), text = day, theme = theme?.dayLabelTheme)
            }
        }
        val startIndex = if (theme?.preSpaceCalendar == true) {
            2 - state.calendar.withDayOfMonth(1).dayOfWeek.value
        } else {
            1
        }
        (startIndex..state.calendar.lengthOfMonth()).chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (day in week) {
                    if (day < 1) {
                        Spacer(Modifier.weight(1f))
                    } else {
                        val date = state.calendar.withDayOfMonth(day)
                        val log = state.dailyLogs.firstOrNull { it.date == date.toString() }
                        Box(
                            modifier = Modifier.weight(1f).aspectRatio(1f).clickable {
                                viewModel.calendarState.value = viewModel.calendarState.value.copy(selectedDate = date)
                            },
                            contentAlignment = Alignment.Center,
                        ) {
                            CalendarDayItemLambda(theme, log, state, day)(this)
                            LabelText(text = day.toString(), theme = theme?.dayLabelTheme)
                        }
                    }
                }
                for (i in 1..7 - week.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
