package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** Colour conversions and the rectangle shape, on packed colour values. */
object P_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb): packs an ARGB int. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).a

    /** Color.luminance(). */
    @JvmStatic
    fun A(color: Long): Float = u_2(color).luminance()

    /** Color.toArgb(). */
    @JvmStatic
    fun J(color: Long): Int = u_2(color).toArgb()

    /** Color.compositeOver(background). */
    @JvmStatic
    fun n(color: Long, background: Long): Long = u_2(color).compositeOver(u_2(background)).a

    /** BlendMode(value).toPorterDuffMode(). */
    @JvmStatic
    fun M(blendMode: Int): android.graphics.PorterDuff.Mode = porterDuffMode(blendMode)
}
