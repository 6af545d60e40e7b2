package offsets

import androidx.compose.ui.geometry.Offset

/** Offset reads in the static form the lowered gestures call. */
object OffsetValues {
    @JvmStatic
    fun getY(offset: Offset): Float = offset.y
}
