package calendar

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Scrolls the calendar to the chosen date's offset ([offset]: its scroll position in pixels; [completion] the lowered launch's continuation). */
class ScrollToDateTask(
    private val scrollState: ScrollState,
    private val offset: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { scrollState.animateScrollTo((offset.value as Number).toInt()) }.startCoroutineUninterceptedOrReturn(completion)
}
