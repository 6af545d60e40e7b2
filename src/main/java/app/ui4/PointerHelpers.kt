package app.ui4

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/** The pointer helper that the list hub calls as ComposeHelpers (the out class of that name holds no such member). */
object PointerHelpers_ {
    /** Adds a pointer change's position to a velocity tracker. */
    @JvmStatic
    fun addPointerChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
