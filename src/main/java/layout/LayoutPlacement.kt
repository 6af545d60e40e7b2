package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** The placement scope that a layout's children are placed in. */
typealias LayoutMeasurer = measure.LayoutMeasurer

/** A measured child, waiting to be placed. */
typealias LayoutRequest = Placeable

