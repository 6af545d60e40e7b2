package velocity

/** The velocity tracker of a drag. */
typealias DragTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
