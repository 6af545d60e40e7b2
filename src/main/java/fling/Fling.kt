package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** Told of each step of a fling with the distance the step scrolled. */
fun interface StepCallback {
    fun onStep(delta: Float)
}

/** What a fling left: the velocity it ended with and its final state. */
class AnimationOutcome(@JvmField val remainingOffset: Float, @JvmField val state: AnimationState<Float, AnimationVector1D>)

/** Settles a fling. */
interface FlingApproach {
    suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: StepCallback): AnimationOutcome
}

object Decay {
    /**
     * Runs the decay from the state, scrolling the scope by each step until it stops or the scope takes less than the
     * step (an edge); the offset is what is left to settle.
     */
    suspend fun animateDecay(
        scope: ScrollScope,
        offset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onAnimationStep: StepCallback,
    ): AnimationOutcome {
        var last = state.value
        var remaining = offset
        state.animateDecay(spec) {
            val delta = value - last
            val consumed = scope.scrollBy(delta)
            last = value
            remaining -= consumed
            onAnimationStep.onStep(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return AnimationOutcome(remaining, state)
    }
}
