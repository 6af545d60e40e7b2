package app.ui.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw calls in the lowered form that MultiLambda kind 7 makes (packed offsets, default-argument mask). */
object DrawUtils {
    /** Draws a line from [start] to [end] (packed offsets) with [brush]; the [mask] leaves cap, path effect, colour filter and blend mode at their defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(brush, unpack(start), unpack(end), strokeWidth, alpha = alpha)
    }

    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
