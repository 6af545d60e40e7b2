package E0

/** A layer's transform origin under the name the lowered layer blocks use. */
typealias a0_2 = androidx.compose.ui.graphics.TransformOrigin
