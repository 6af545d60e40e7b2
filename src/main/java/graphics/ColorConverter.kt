package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shape the lowered code passes as ColorConverter where a background takes its shape: the rectangle. */
object ColorConverter : Shape by RectangleShape {
    @JvmField val defaultShape: Shape = RectangleShape
}
