/*
 * Holds the settings of a swipe-to-reveal row and the AnchoredDraggableState that tracks its drag.
 * The draggable state gets its anchors from RevealAnchorsLambda with kind 0, which reads
 * maxRevealDp, density and directions back from this object. The thresholds, animation specs and
 * confirmValueChange go straight through to it. Equality, hashing and the text form cover the
 * constructor parameters only.
 */
package app.swipe.reveal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalFoundationApi::class)
class RevealState(
    val maxRevealDp: Dp,
    val directions: Set<SwipeDirection>,
    val density: Density,
    val initialValue: RevealValue,
    val positionalThreshold: (Float) -> Float,
    val velocityThreshold: () -> Float,
    val snapAnimationSpec: AnimationSpec<Float>,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val confirmValueChange: (RevealValue) -> Boolean,
) {
    /**
     * Constructor properties are assigned before this initializer runs, so the builder can read
     * them through this. DraggableAnchors runs the builder at once, which fixes the anchors; a
     * different density or maxRevealDp needs a new RevealState. The cast works because a lambda
     * with a receiver is a one-argument function at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val anchoredDraggableState = AnchoredDraggableState(
        initialValue = initialValue,
        anchors = DraggableAnchors(
            RevealAnchorsLambda(this, 0) as DraggableAnchorsConfig<RevealValue>.() -> Unit,
        ),
        positionalThreshold = positionalThreshold,
        velocityThreshold = velocityThreshold,
        snapAnimationSpec = snapAnimationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange,
    )

    /**
     * Compares the nine constructor properties and ignores anchoredDraggableState, so two states
     * at different drag positions can be equal. Function values compare by identity unless they
     * define equals, so states built with fresh lambdas differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevealState) return false

        if (maxRevealDp != other.maxRevealDp) return false
        if (directions != other.directions) return false
        if (density != other.density) return false
        if (initialValue != other.initialValue) return false
        if (positionalThreshold != other.positionalThreshold) return false
        if (velocityThreshold != other.velocityThreshold) return false
        if (snapAnimationSpec != other.snapAnimationSpec) return false
        if (decayAnimationSpec != other.decayAnimationSpec) return false
        if (confirmValueChange != other.confirmValueChange) return false

        return true
    }

    /**
     * Combines the same nine properties, in the same order and with the usual 31 multiplier, which
     * keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = maxRevealDp.hashCode()
        result = 31 * result + directions.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + initialValue.hashCode()
        result = 31 * result + positionalThreshold.hashCode()
        result = 31 * result + velocityThreshold.hashCode()
        result = 31 * result + snapAnimationSpec.hashCode()
        result = 31 * result + decayAnimationSpec.hashCode()
        result = 31 * result + confirmValueChange.hashCode()
        return result
    }

    override fun toString(): String = "RevealState(" +
            "maxRevealDp=$maxRevealDp, " +
            "directions=$directions, " +
            "density=$density, " +
            "initialValue=$initialValue, " +
            "positionalThreshold=$positionalThreshold, " +
            "velocityThreshold=$velocityThreshold, " +
            "snapAnimationSpec=$snapAnimationSpec, " +
            "decayAnimationSpec=$decayAnimationSpec, " +
            "confirmValueChange=$confirmValueChange)"
}
