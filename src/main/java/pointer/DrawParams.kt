package pointer

/** One pointer's change in a gesture event. */
typealias DrawParams = androidx.compose.ui.input.pointer.PointerInputChange
