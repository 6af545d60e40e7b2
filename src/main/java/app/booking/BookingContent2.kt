/*
 * Wraps the booking form in a modal bottom sheet laid out inside the scaffold's padding. One
 * ModalBottomSheetState drives the sheet and is also handed to both the sheet content and the
 * form, so either side can show or hide it. Outside the open sheet, a black scrim at 32% alpha
 * dims the form.
 */
package app.booking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorravex.model.theme.booking.BookingTheme
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingContent(
   paddingValues: PaddingValues,
   scope: ModalBottomSheetState,
   theme: BookingTheme?,
   host: BookingFragment,
   actions: CoroutineScope,
   selectedState: MutableState<*>,
   navigator: ReadyState?,
   pastState: MutableState<*>,
   loadingState: MutableState<*>,
   errorState: MutableState<*>,
   dialogState: MutableState<*>
) {
   val scrimColor: Color = Color.Black.copy(alpha = 0.32f)
   val modifier: Modifier = Modifier.padding(paddingValues)
   ModalBottomSheetLayout(
      sheetContent = { BookingSheet(theme, host, actions, scope) },
      modifier = modifier,
      sheetState = scope,
      scrimColor = scrimColor
   ) {
      // The ReadyState, named navigator here, reaches BookingForm as its last argument, along with
      // the holders passed in unchanged.
      BookingForm(scope, theme, selectedState, pastState, loadingState, errorState, dialogState, actions, host, navigator)
   }
}
