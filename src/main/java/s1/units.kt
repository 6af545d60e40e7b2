@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** The packed value of these constraints. */
val Constraints.a: Long get() = value

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight), the parts flagged in defaults kept. */
fun Constraints.Companion.a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val c = Constraints(value)
    return c.copy(
        if (defaults and 1 != 0) c.minWidth else minWidth,
        if (defaults and 2 != 0) c.maxWidth else maxWidth,
        if (defaults and 4 != 0) c.minHeight else minHeight,
        if (defaults and 8 != 0) c.maxHeight else maxHeight
    ).value
}

/** Constraints.hasBoundedWidth. */
fun Constraints.Companion.d(value: Long): Boolean = Constraints(value).hasBoundedWidth

/** Constraints.maxHeight. */
fun Constraints.Companion.g(value: Long): Int = Constraints(value).maxHeight

/** Constraints.maxWidth. */
fun Constraints.Companion.h(value: Long): Int = Constraints(value).maxWidth

/** Constraints.minHeight. */
fun Constraints.Companion.i(value: Long): Int = Constraints(value).minHeight

/** Constraints.minWidth. */
fun Constraints.Companion.j(value: Long): Int = Constraints(value).minWidth

/** Density.roundToPx(dp). */
fun Density.E(dp: Float): Int = dp.dp.roundToPx()

/** Density.toDp(px). */
fun Density.Z(px: Float): Float = px.toDp().value

/** Density.toDp(px) of whole pixels. */
fun Density.Y(px: Int): Float = px.toDp().value

/** The dp value as a float. */
val Dp.a: Float get() = value

/** Two dp values are equal. */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** The packed value of this offset. */
val IntOffset.a: Long get() = packedValue

/** IntOffset plus IntOffset. */
fun IntOffset.Companion.c(first: Long, second: Long): Long = (IntOffset(first) + IntOffset(second)).packedValue

/** The packed value of this size. */
val IntSize.a: Long get() = packedValue

/** Two packed sizes are equal. */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
