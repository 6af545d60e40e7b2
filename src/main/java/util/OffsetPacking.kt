package util

import androidx.compose.ui.unit.IntOffset

/** Integer offsets of the lowered placement code. */
object OffsetPacking {
    @JvmStatic
    fun intOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
