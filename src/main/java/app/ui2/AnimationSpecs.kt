package app.ui2

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay

/** Animation specs of the zoomable image. */
object AnimationSpecs {
    /** exponentialDecay() with its default friction: the fling decay of a zoomed image. */
    fun defaultSpec(): DecayAnimationSpec<Float> = exponentialDecay()
}
