package boxlayout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The box-with-constraints scope of a cell's image tile, under the names the cells give it. */
typealias BoxConstraintsScope = BoxWithConstraintsScope
typealias CellDimensions = BoxWithConstraintsScope

/** The width the tile's image gets: the tile's maximum width, in dp (a Dp as the lowered code holds it). */
fun CellDimensions.imageWidth(): Float = maxWidth.value
