package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape and a colour from its ARGB int, as the lowered module code names them. */
object GraphicsHelpers {
    @JvmField val rectangle: Shape = RectangleShape

    /** Color(argb). */
    @JvmStatic
    fun color(argb: Int): Color = Color(argb)
}

/** Color(argb), as the brand cells name it. */
object Colors {
    @JvmStatic
    fun toColor(argb: Int): Color = GraphicsHelpers.color(argb)
}
