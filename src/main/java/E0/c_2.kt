package E0

/** compose-ui-graphics' canvas. */
typealias c_2 = androidx.compose.ui.graphics.Canvas
