package app.login.screen

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Counts press, hover and focus interactions of the node's interaction source.
class LoginStateObserver(val node: BookingStateLoaded) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The counters start at zero and last only for this collection.
        val pressCount = Ref.IntRef()
        val hoverCount = Ref.IntRef()
        val focusCount = Ref.IntRef()
        // collect suspends until the calling coroutine is cancelled.
        node.interactionSource.interactions.collect(
            LoginStateCollector(pressCount, hoverCount, focusCount, node, 0)
        )
    }
}
