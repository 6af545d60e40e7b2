package Q0

/** A pointer event under its lowered name. */
typealias g_2 = androidx.compose.ui.input.pointer.PointerEvent
