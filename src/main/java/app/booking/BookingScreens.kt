package app.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.AppointmentsSection
import app.ui.subscription.AppointmentsTopBarTitle
import app.ui.subscription.BookingTopBarTitle
import app.ui.support.LabelText
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.navbar.NavigationBarTheme
import compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/*
 * The booking screen's pieces in plain source form: the root that remembers the sheet and the
 * form's selections, the two top bars, the appointments list and the form's date sheet. The form
 * itself is the decompiled BookingContent (BookingContent.kt); its request is
 * BookingViewModel.requestAppointment (app.booking.confirmation.ConfirmationContent shows it once
 * sent). The form's selections: the meeting type (selectedState), the store id (pastState), the time
 * of day (loadingState) and the duration (errorState); the day is the view model's
 * searchState.selectedDate. dialogState is passed along and read by nothing yet.
 */

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingRoot(host: BookingFragment) {
   val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
   val scope = rememberCoroutineScope()
   val choiceState = remember { mutableStateOf<Choice?>(null) }
   val storeIdState = remember { mutableStateOf<String?>(null) }
   val timeOfDayState = remember { mutableStateOf<String?>(null) }
   val durationState = remember { mutableStateOf<String?>(null) }
   val dialogState = remember { mutableStateOf(false) }
   AppointmentsScreen(host, sheetState, scope, choiceState, storeIdState, timeOfDayState, durationState, dialogState)
}

/** A themed top bar with the decompiled [title] (BookingTopBarTitle, AppointmentsTopBarTitle) in its content slot. */
@Composable
private fun ThemedTopBar(theme: NavigationBarTheme?, host: BookingFragment, title: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
   ComposeUtils.topBar(null, theme, host.tracker, false, null, null, { c: Composer, f: Int -> title.invoke(null, c, f) }, currentComposer, 0, 0)
}

@Composable
fun BookingTopBar(theme: BookingTheme?, host: BookingFragment) {
   ThemedTopBar(theme?.navigationBarTheme, host, BookingTopBarTitle(theme))
}

@Composable
fun AppointmentsTopBar(theme: AppointmentTheme, host: BookingFragment) {
   ThemedTopBar(theme.navigationBarTheme, host, AppointmentsTopBarTitle(theme))
}

/**
 * The upcoming and the past appointments, then the button that opens the booking form: the decompiled
 * list (app.ui.compose.AppointmentsSection, ScreenSectionLambda's kind 21).
 */
@Composable
fun AppointmentsList(paddingValues: PaddingValues, theme: AppointmentTheme, appointments: AppointmentsState?, host: BookingFragment) {
   AppointmentsSection(theme, appointments, host, paddingValues)
}

/** The sheet the form's other-dates option opens: the four weeks after the first week, one tap selects a day and hides the sheet (RefreshCoroutine). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingSheet(theme: BookingTheme?, host: BookingFragment, actions: CoroutineScope, scope: ModalBottomSheetState) {
   val selected = host.viewModel.searchState.value.selectedDate
   Column(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      val first = LocalDate.now().plusDays(7L)
      (0L until 28L).map { first.plusDays(it) }.chunked(7).forEach { week ->
         Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            week.forEach { day ->
               LabelText(
                  text = day.dayOfMonth.toString(),
                  theme = if (day == selected) theme?.meetingTypes?.selectedText else theme?.meetingTypes?.text,
                  onClick = {
                     host.viewModel.selectDate(day)
                     actions.launch(block = RefreshCoroutine(scope))
                  },
               )
            }
         }
      }
   }
}

/**
 * The booking form: the decompiled BookingContent (BookingContent.kt) over the form's selections,
 * the view model's date state and the request state ([navigator]).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingForm(
   scope: ModalBottomSheetState,
   theme: BookingTheme?,
   selectedState: MutableState<*>,
   pastState: MutableState<*>,
   loadingState: MutableState<*>,
   errorState: MutableState<*>,
   dialogState: MutableState<*>,
   actions: CoroutineScope,
   host: BookingFragment,
   navigator: ReadyState?,
) {
   BookingContent(scope, theme, erased(selectedState), erased(pastState), host.viewModel.searchState, erased(loadingState),
      erased(errorState), actions, host.viewModel, navigator)()
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
