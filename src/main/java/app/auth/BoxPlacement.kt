package app.auth

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Box's measure policy as the merged placement lambda reads it (the library's own is package-private): its
 * content alignment, which places a child of a packed size in a packed space.
 */
class ActivityComponentImpl(alignment: Alignment) {
    val rootScope: ActivityComponentImpl get() = this
    val contentAlignment = PackedAlignment(alignment)
}

/** An alignment over sizes and offsets packed in longs (width or x in the high 32 bits). */
class PackedAlignment(private val alignment: Alignment) {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection,
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }
}
