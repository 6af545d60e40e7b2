@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** A pointer change's position change, packed, as the lowered code reads it. */
object n_2 {
    /** positionChange(), or positionChangeIgnoreConsumed() when [ignoreConsumed]. */
    @JvmStatic
    fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** PointerInputChange.consume(). */
fun PointerInputChange.a() = consume()
