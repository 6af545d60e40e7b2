package R0

/** A pointer velocity tracker, as the lowered code names it. */
typealias c_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
