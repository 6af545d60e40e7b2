package app.auth

import kotlin.math.abs
import kotlin.math.ln

object ScrollDefaults {
    /** The platform's scroll friction (ViewConfiguration.getScrollFriction). */
    @JvmField
    val FRICTION: Float = android.view.ViewConfiguration.getScrollFriction()
}

object FlingConstants {
    /** ln(0.78) / ln(0.9), the fling's deceleration rate. */
    @JvmField
    val DECELERATION_RATE: Float = (ln(0.78) / ln(0.9)).toFloat()
}

/** A fling's start velocity, distance and duration in milliseconds. */
class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

/** Android's scroller fling: distance and duration from a velocity, the friction and the physical coefficient. */
class FlingCalculator(kind: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var physicalCoefficient: Float = 0f

    /** ln(0.35 * |velocity| / (friction * physicalCoefficient)). */
    fun splineDeceleration(velocity: Float): Float =
        ln(FlingSpline.INFLECTION * abs(velocity) / (friction * physicalCoefficient).toDouble()).toFloat()

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity).toDouble()
        val rate = FlingConstants.DECELERATION_RATE.toDouble()
        val duration = (1000.0 * Math.exp(l / (rate - 1.0))).toLong()
        val distance = (friction * physicalCoefficient * Math.exp(rate / (rate - 1.0) * l)).toFloat()
        return FlingInfo(velocity, distance, duration)
    }
}

/** Where a fling stands at a time: the share of its distance covered and its velocity coefficient. */
class SplinePosition(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

/** Android's fling spline, sampled 100 times. */
object FlingSpline {
    const val INFLECTION = 0.35
    private const val SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * 0.35f
    private const val P2 = 1.0f - END_TENSION * (1.0f - 0.35f)
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1f
    }

    @JvmStatic
    fun position(time: Float): SplinePosition {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return SplinePosition(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return SplinePosition(positions[index] + (time - tInf) * velocity, velocity)
    }
}
