@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n6

import androidx.compose.ui.unit.IntOffset

/** IntOffset(x, y) as the lowered code packs it. */
object e0 {
    /** The packed value of IntOffset(x, y). */
    fun e(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
