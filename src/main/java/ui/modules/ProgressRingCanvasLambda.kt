/*
 * Turns the progress style of a VLoyaltyPointsSummary and three float inputs into two arc draw
 * calls on the same DrawScope. Both arcs share the start angle, the vertical offset and a size
 * built from the scope's dimensions, and differ only in color and sweep.
 */
package ui.modules

import android.graphics.Color
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import D0.b
import D0.d
import G0.b
import G0.g0
import G0.u0
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the background half ring and then the progress arc, whose sweep is capped at 180 degrees.
 */
class ProgressRingCanvasLambda(
    val summary: VLoyaltyPointsSummary,
    val startValue: Float,
    val endValue: Float,
    val progress: Float,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val style = summary.progressStyle

        // A missing style or color falls back to "#123456". Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val backgroundColor = E0.P_2.c(Color.parseColor(style?.backgroundColor?.color ?: "#123456"))
        // indicatorWidth, when set, replaces the default of 20f passed through drawScope.g0. The
        // same rule gives the foreground width below.
        val backgroundWidth = (style?.indicatorWidth?.toFloat() ?: drawScope.g0(20f))
        val backgroundStroke = G0.i_2(0, 0, backgroundWidth, 0f, 26)
        val size = M5.g_2.m(Size.d(drawScope.b()), Size.b(drawScope.b()))
        // Both arcs use this y offset. For example, startValue 30 and endValue 60 give (90 × 2) /
        // 3 = 60.
        val offsetY = (startValue + endValue) * 2f / 3f
        drawScope.u0(
            backgroundColor,
            180f,
            180f,
            D7.a_2.i(0f, offsetY),
            size,
            1f,
            backgroundStroke,
            null,
            3
        )


        val foregroundColor = E0.P_2.c(Color.parseColor(style?.progressColor?.color ?: "#123456"))

        // A progress of 0.5 gives a sweep of 90. A progress of 1.4 gives 252, which is then
        // limited to 180.
        var sweepAngle = (progress * 180)
        if (sweepAngle > 180) sweepAngle = 180f

        val foregroundWidth = (style?.indicatorWidth?.toFloat() ?: drawScope.g0(20f))
        val foregroundStroke = G0.i_2(0, 0, foregroundWidth, 0f, 26)
        val size2 = M5.g_2.m(Size.d(drawScope.b()), Size.b(drawScope.b()))

        drawScope.u0(
            foregroundColor,
            180f,
            sweepAngle,
            D7.a_2.i(0f, offsetY),
            size2,
            1f,
            foregroundStroke,
            null,
            3
        )

    }
}
