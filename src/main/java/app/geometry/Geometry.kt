package app.geometry

import androidx.compose.ui.geometry.Size

/** A rectangle, as MultiLambda kind 7 names it. */
typealias RectValue = androidx.compose.ui.geometry.Rect

/** Reads of a size in the lowered form. */
object SizeValues {
    @JvmStatic
    fun width(size: Size): Float = size.width
}
