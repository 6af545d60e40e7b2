@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** The IntSize functions (androidx.compose.ui.unit) as the lowered code calls them, sizes packed. */
object d_2 {
    /** IntSize.toSize(): the packed IntSize as a packed Size. */
    @JvmStatic
    fun S(size: Long): Long = IntSize(size).toSize().packedValue
}
