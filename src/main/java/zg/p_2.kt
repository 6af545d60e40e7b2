package zg

import androidx.compose.foundation.gestures.animateTo
import app.swipe.reveal.RevealState
import app.swipe.reveal.RevealValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A swipe-to-reveal row closed again: its state animated back to the default value (a suspend lambda of the
 * launching scope, in compiled form: invoke(scope, continuation)).
 */
class p_2(private val state: RevealState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val close: suspend () -> Unit = { state.anchoredDraggableState.animateTo(RevealValue.Default) }
        return close.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
