package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

/** The placement scope that a layout's children are placed in. */
typealias LayoutMeasurer = androidx.compose.ui.layout.Placeable.PlacementScope

