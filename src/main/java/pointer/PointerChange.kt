package pointer

/** One pointer's change in a pointer event (compose's PointerInputChange). */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
