package unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity

/** A size or offset packed in one long: width (x) in the high 32 bits, height (y) in the low ones. */
data class IntOffsetValue(val packedValue: Long)

/** Integer offset arithmetic of the lowered placement code. */
object IntOffsets {
    @JvmStatic
    fun plus(a: IntOffset, b: IntOffset): IntOffset = a + b
}

/** The components of a velocity. */
object DrawUtils {
    @JvmStatic
    fun x(velocity: Velocity): Float = velocity.x

    @JvmStatic
    fun y(velocity: Velocity): Float = velocity.y
}
