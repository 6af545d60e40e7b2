package pointer

/** The pointer input scope a gesture coroutine runs in. */
typealias SuspendScope = androidx.compose.ui.input.pointer.PointerInputScope

typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
