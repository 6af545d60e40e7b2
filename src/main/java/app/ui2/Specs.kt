package app.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** A float decay (fling) animation spec under its short names. */
interface FloatDecaySpec {
    fun absVelocityThreshold(): Float
    fun valueAt(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float
    fun durationNanos(initialVelocity: Float): Long
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float
}

/** A vectorized animation spec. */
interface VectorSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector
    fun getEndVelocity(initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector
}

/** A spring with a visibility threshold. */
class VectorSprings(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: androidx.compose.animation.core.AnimationVector)

/** One arc of an arc spline: its mode, time span and end points. */
class Arc(
    @JvmField val mode: Int, @JvmField val time1: Float, @JvmField val time2: Float,
    @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float,
)

object OrdinalMapper {
    /** The ordinal of the nth enum constant (1-based). */
    @JvmStatic
    fun ordinalOf(n: Int): Int = n - 1
}

/** Animation states (AnimationState's factory; the mask is its defaults bitmask). */
object AnimationStates {
    @JvmStatic
    fun state(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}
