package scroll

import androidx.compose.runtime.MutableFloatState

/** A scroll animation's values: the pending delta and the velocity. */
class ScrollAnimationValues(val delta: MutableFloatState, val velocity: MutableFloatState)

/** The owner of a scroll animation's values. */
class AnimationWrapper(val state: ScrollAnimationValues)
