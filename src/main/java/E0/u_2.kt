package E0

import androidx.compose.foundation.background as foundationBackground
import androidx.compose.ui.graphics.Color

/** Boxes a packed colour value. */
fun u_2(value: Long): Color = Color(value.toULong())

/** The packed value of this colour. */
val Color.a: Long get() = value.toLong()

/** Color.Black. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** Color.White. */
val Color.Companion.e: Long get() = White.value.toLong()

/** Color.Transparent. */
val Color.Companion.i: Long get() = Transparent.value.toLong()

/** Color.Unspecified. */
val Color.Companion.j: Long get() = Unspecified.value.toLong()

/** Color.copy(alpha = alpha) of a packed colour. */
fun Color.Companion.b(color: Long, alpha: Float): Long = u_2(color).copy(alpha = alpha).a

/** Color.alpha of a packed colour. */
fun Color.Companion.d(color: Long): Float = u_2(color).alpha

/** A background of a packed colour (the source-form cells pass Color.i and the like). */
fun androidx.compose.ui.Modifier.background(color: Long): androidx.compose.ui.Modifier =
    foundationBackground(u_2(color))

/** The same, clipped to shape. */
fun androidx.compose.ui.Modifier.background(color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    foundationBackground(u_2(color), shape)
