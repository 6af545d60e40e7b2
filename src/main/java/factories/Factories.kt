/*
 * Providers here combine a ValueHolder's values with other providers' results into pairs or
 * triples. Each get() asks the wrapped providers afresh. A spring animation spec is also built
 * once, from a VectorSprings or a holder, and answers questions about duration, value and
 * velocity.
 */
package factories

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedSpringSpec
import app.ui2.VectorSprings
import holders.ValueHolder
import inject.Provider2

/** A provider built from a holder and one earlier provider. */
class PairFactory(private val kind: Int, private val holder: ValueHolder, private val first: Provider2) : Provider2 {
    /**
     * The holder's first value comes first, then a fresh result from the wrapped provider.
     */
    override fun get(): Any = Pair(holder.first, first.get())
}

/** A provider built from two earlier providers and a holder. */
class TripleFactory(
    private val second: Provider2,
    private val third: Provider2,
    private val holder: ValueHolder,
    private val kind: Int,
) : Provider2 {
    /**
     * The second and third providers are called in that order, and the holder's first value goes
     * last.
     */
    override fun get(): Any = Triple(second.get(), third.get(), holder.first)
}

/** A spring spec's computations for a VectorSprings or a (damping ratio, stiffness) holder. */
class VectorSpecDelegate(spec: Any, private val kind: Int) {
    /**
     * A holder must carry Floats, damping ratio then stiffness, or the cast throws; no visibility
     * threshold is given.
     */
    private val spring: VectorizedSpringSpec<AnimationVector> = when (spec) {
        is VectorSprings -> VectorizedSpringSpec(spec.dampingRatio, spec.stiffness, spec.threshold)
        else -> (spec as ValueHolder).let { VectorizedSpringSpec(it.first as Float, it.second as Float, null) }
    }

    /**
     * The result is in nanoseconds, from the spring's settle time for these start, target and
     * velocity vectors.
     */
    fun computeDuration(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        spring.getDurationNanos(initialValue, targetValue, initialVelocity)

    fun computeValue(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spring.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun computeVelocity(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spring.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun computeEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spring.getEndVelocity(initialValue, targetValue, initialVelocity)
}
