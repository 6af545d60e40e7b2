@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The draw area's size, packed. */
fun DrawScope.b(): Long = size.packedValue

/** toPx(dp). */
fun DrawScope.g0(dp: Float): Float = dp.dp.toPx()

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode). */
fun DrawScope.u0(
    color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int
) = drawArc(
    Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), alpha, style,
    colorFilter, androidx.compose.ui.graphics.BlendMode(blendMode)
)

/** drawLine(color, start, end, strokeWidth, cap), the parameters flagged in defaults left at their default. */
fun DrawScope.Companion.H(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
    scope.drawLine(
        Color(color.toULong()), Offset(start), Offset(end),
        if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        if (defaults and 16 != 0) Stroke.DefaultCap else StrokeCap(cap)
    )

/** Stroke(width, miter, cap, join), the parameters flagged in defaults left at their default. */
fun i_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke = Stroke(
    width = if (defaults and 1 != 0) 0f else width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else androidx.compose.ui.graphics.StrokeJoin(join)
)

/** Draw styles. */
object h_2 {
    /** Fill: the shape filled. */
    @JvmField val a: DrawStyle = Fill
}

/**
 * drawCircle in its default-argument form: mask bit 1 leaves the radius at half the smaller side,
 * bit 2 the centre at the middle; the rest stay at their defaults.
 */
fun DrawScope.Companion.m0(radius: Float, mask: Int, color: Long, center: Long, scope: DrawScope) {
    scope.drawCircle(
        Color(color.toULong()),
        if ((mask and 2) != 0) scope.size.minDimension / 2.0f else radius,
        if ((mask and 4) != 0) scope.center else Offset(center),
    )
}
