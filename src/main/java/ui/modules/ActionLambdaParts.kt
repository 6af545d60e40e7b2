package ui.modules

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.model.api.order.Order
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.coroutines.Continuation

/** The login form's focus manager: leaving the form clears its focus. */
fun FocusManager.applyColors() = clearFocus()

/** An order's id, under the name the order action reads. */
val Order.orderId: String get() = id

/** The booking form's state, under the name the booking action reads. */
val BookingViewModel.bookingState get() = readyState

/** launch with a compiled suspend lambda class as its block, in the given context. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Job =
    launch(context, block = block as suspend CoroutineScope.() -> Unit)

/**
 * The booking request in the booking form's order (duration, store, time of day, meeting type), put in the
 * order the view model sends it (store, meeting type, duration, time of day); the meeting type is optional.
 */
fun SubmitBookingSuspend(
    model: BookingViewModel, duration: String, storeId: String, timeOfDay: String, choiceLabel: String?, completion: Continuation<Any?>?,
) = app.booking.SubmitBookingSuspend(model, storeId, choiceLabel.orEmpty(), duration, timeOfDay, completion)

/** The popup layout's updateParameters (PopupLayout is internal to compose UI, so it is called by reflection). */
fun AbstractComposeView.f(onDismissRequest: kotlin.jvm.functions.Function0<Unit>?, properties: PopupProperties?, testTag: String?, layoutDirection: LayoutDirection?) {
    javaClass.getMethod(
        "updateParameters", kotlin.jvm.functions.Function0::class.java, PopupProperties::class.java, String::class.java, LayoutDirection::class.java,
    ).invoke(this, onDismissRequest, properties, testTag, layoutDirection)
}
