@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes

// compose-ui 1.7.6's focus nodes (internal to the library) under the names the bound focus callbacks give them.

/** Focus events of the event nodes. */
object FocusEvents {
    /** The state an event node reports for the focus targets under it. */
    @JvmStatic
    fun stateOf(node: FocusEventModifierNode): FocusState = node.getFocusState()

    /** Sends the event nodes above [target] its current state. */
    @JvmStatic
    fun invalidateEvents(target: FocusTargetNode) = target.refreshFocusEventNodes()
}
