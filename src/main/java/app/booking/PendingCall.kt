package app.booking

import booking.UpdateLogsContinuation
import com.dorravex.android.ui.CalendarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the stored daily logs into the calendar after the month has changed. */
class PendingCall(
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateLogsContinuation(viewModel, null)()
    }
}
