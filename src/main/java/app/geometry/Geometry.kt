package app.geometry

import androidx.compose.ui.geometry.Size

/** Reads of a size in the lowered form. */
object SizeValues {
    @JvmStatic
    fun width(size: Size): Float = size.width
}
