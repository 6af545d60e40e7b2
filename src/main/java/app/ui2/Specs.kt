package app.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

typealias VectorValue = androidx.compose.animation.core.AnimationVector
typealias DecaySpec = androidx.compose.animation.core.DecayAnimationSpec<Float>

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
    fun getDurationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue
    fun getEndVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue
}

/** A spring with a visibility threshold. */
class VectorSprings(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: VectorValue)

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
