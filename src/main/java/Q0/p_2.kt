package Q0

/** A pointer input change, as the lowered code names it. */
typealias p_2 = androidx.compose.ui.input.pointer.PointerInputChange
