package J0

/** A painter, as the lowered code names it. */
typealias a_2 = androidx.compose.ui.graphics.painter.Painter
