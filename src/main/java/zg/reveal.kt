package zg

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.swipe.reveal.RevealState
import app.swipe.reveal.RevealValue
import app.swipe.reveal.SwipeDirection

/* The swipe-to-reveal row's types (app/swipe/reveal) under the names the lowered basket row uses. */
typealias a_2 = SwipeDirection
typealias r_2 = RevealValue
typealias c_2 = RevealState

/** RevealState with the reveal width as the lowered code holds a Dp (its Float value). */
fun c_2(
    maxRevealDp: Float,
    directions: Set<SwipeDirection>,
    density: Density,
    initialValue: RevealValue,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    snapAnimationSpec: AnimationSpec<Float>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    confirmValueChange: (RevealValue) -> Boolean,
): RevealState = RevealState(
    Dp(maxRevealDp), directions, density, initialValue, positionalThreshold, velocityThreshold, snapAnimationSpec,
    decayAnimationSpec, confirmValueChange,
)

/** The reveal state's default lambdas: [b] settles past half the distance, [c] accepts every value change. */
object q_2 {
    @JvmField val b: (Float) -> Float = { distance -> distance * 0.5f }
    @JvmField val c: (RevealValue) -> Boolean = { true }
}
