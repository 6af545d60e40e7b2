package G0

/** compose-ui-graphics' draw scope over a canvas. */
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
