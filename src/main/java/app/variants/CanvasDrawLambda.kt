/*
 * Bundles five one-argument lambdas that share one Long, picked by caseIndex. Case 0 draws two
 * lines in that color on a DrawScope. Case 1 prepares cached drawing with a color filter built
 * from it. Case 2 writes a semantics entry that carries the value. Cases 3 and 4 record it on an
 * ISpan as the request or response content length. Each case casts its argument to the type it
 * needs, so a wrong type throws ClassCastException.
 */
package app.variants

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import a0.w_2
import a0.x_2
import K.G1_2
import E0.P_2
import W.O_2
import B0.a
import B0.b
import D0.b
import D0.d
import G0.b
import G0.H
import d1.h
import io.sentry.q
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.sentry.ISpan

internal class CanvasDrawLambda(private val color: Long, private val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? = when (caseIndex) {
        0 -> {
            val drawScope = v as DrawScope
            // Draws two diagonal lines crossing the canvas bounds
            val width = Size.d(drawScope.b())
            val height = Size.b(drawScope.b())
            // The first line runs between the points made from (width, 0) and (0, height). The
            // second runs between (0, 0) and (width, height). For a 100 by 50 area these are
            // (100,0)-(0,50) and (0,0)-(100,50).
            DrawScope.H(drawScope, color, D7.a_2.i(width, 0.0f), D7.a_2.i(0.0f, height), 2.0f, 0, 496)
            DrawScope.H(drawScope, color, D7.a_2.i(0.0f, 0.0f), D7.a_2.i(width, height), 2.0f, 0, 496)
            Unit
        }
        1 -> {
            val c = v as CacheDrawScope
            // radius is half of what Size.d returns for the cache area, so a reading of 80 gives
            // 40.
            val radius = Size.d(c.a.b()) / 2.0f
            val drawIntoCanvas = i6.a_2.F(c, radius)
            // From API 29 up, the filter comes from E0.n_2.a.a. Older versions build a
            // PorterDuffColorFilter from the same color and mode value 5, and the same 5 is passed
            // again to E0.m below.
            val colorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) E0.n_2.a.a(color, 5) else PorterDuffColorFilter(P_2.J(color), P_2.M(5))
            c.a(G1_2(radius, drawIntoCanvas, E0.m(color, 5, colorFilter), 2))
        }
        2 -> {
            val r = v as SemanticsPropertyReceiver
            val key: SemanticsPropertyKey<*> = x_2.c
            val color = color
           (r as SemanticsConfiguration).h(key, w_2(
                O_2.Cursor,
                color,
                2, true
            ))
            Unit
        }
        3 -> {
            val data = v as ISpan
            color.also {
                // Only positive lengths are recorded, so zero or a negative value leaves the span
                // untouched.
                if (it > 0L) {
                    data.q(it, "http.request_content_length")
                }
            }
            Unit
        }
        else -> {
            val data = v as ISpan
            color.also {
                // Follows the same positive-only rule as case 3, under the response key.
                if (it > 0L) {
                    data.q(it, "http.response_content_length")
                }
            }
            Unit
        }
    }
}
