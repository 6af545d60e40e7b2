@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** CornerRadius.x of a packed radius. */
fun CornerRadius.Companion.b(value: Long): Float = CornerRadius(value).x

/** CornerRadius.y of a packed radius. */
fun CornerRadius.Companion.c(value: Long): Float = CornerRadius(value).y

/** The packed value of this offset. */
val Offset.a: Long get() = packedValue

/** Offset divided by operand. */
fun Offset.Companion.b(value: Long, operand: Float): Long = (Offset(value) / operand).packedValue

/** Two packed offsets are equal. */
fun Offset.Companion.c(first: Long, second: Long): Boolean = first == second

/** Offset.getDistance(). */
fun Offset.Companion.d(value: Long): Float = Offset(value).getDistance()

/** Offset.x. */
fun Offset.Companion.e(value: Long): Float = Offset(value).x

/** Offset.y. */
fun Offset.Companion.f(value: Long): Float = Offset(value).y

/** Offset minus Offset. */
fun Offset.Companion.h(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

/** Offset plus Offset. */
fun Offset.Companion.i(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

/** Rect.left. */
val Rect.a: Float get() = left

/** Rect.top. */
val Rect.b: Float get() = top

/** Rect.right. */
val Rect.c: Float get() = right

/** Rect.d: the bottom edge. */
val Rect.d: Float get() = bottom

/** The packed value of this size. */
val Size.a: Long get() = packedValue

/** Size.height of a packed size. */
fun Size.Companion.b(value: Long): Float = Size(value).height

/** Size.width of a packed size. */
fun Size.Companion.d(value: Long): Float = Size(value).width
