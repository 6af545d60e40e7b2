package H

/** A float animation (a layer's scale or alpha) under the name the lowered layer blocks use. */
typealias m0_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
