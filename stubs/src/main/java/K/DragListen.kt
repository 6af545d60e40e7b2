@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package K

import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.CoroutineScope

/**
 * The draggable node's event listener (foundation keeps it private, R8 names its coroutine `k0`): the
 * coroutine that a slop trigger launches starts the node's own listener loop, which takes the node's drag
 * events from its channel and runs its drag start, drags and stop (ScreenLambda kind 12).
 */
internal class k0_2(private val node: DragGestureNode, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DragGestureNode::class.java.getMethod("access\$startListeningForEvents", DragGestureNode::class.java).invoke(null, node)
    }
}
