package E0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas

/** Canvas's statics as the lowered text draw calls them. */
object r_2B {
    /** Clips [canvas] to [rect]. */
    @JvmStatic
    fun d(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
}
