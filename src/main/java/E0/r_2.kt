package E0

/** compose-ui-graphics' canvas, as the lowered files name it. */
typealias r_2 = androidx.compose.ui.graphics.Canvas
