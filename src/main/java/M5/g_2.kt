@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M5

import androidx.compose.ui.geometry.Size

/** Geometry packing the lowered code calls. */
object g_2 {
    /** Size(width, height), packed. */
    @JvmStatic
    fun m(width: Float, height: Float): Long = Size(width, height).packedValue
}
