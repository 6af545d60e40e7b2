@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The horizontal offset of [size] aligned in [space]. */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = align(size, space, layoutDirection)

/** The vertical offset of [size] aligned in [space]. */
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

/** The packed offset of the packed [size] aligned in the packed [space]. */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).packedValue

/** A grid item span's packed value. */
val GridItemSpan.a: Long get() = packedValue
