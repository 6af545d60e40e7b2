package graphics

/** A graphics layer's scope and transform origin under the names the lowered layer blocks use. */
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias TransformOrigin = androidx.compose.ui.graphics.TransformOrigin
