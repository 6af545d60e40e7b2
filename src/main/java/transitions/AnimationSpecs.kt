package transitions

import androidx.compose.animation.core.SpringSpec

/** Animation specs as the transition lambdas build them. */
object AnimationSpecs {
    /** A spring with this damping ratio and stiffness that settles within [visibilityThreshold]. */
    @JvmStatic
    fun <T> spring(visibilityThreshold: T, dampingRatio: Int, stiffness: Float): SpringSpec<T> =
        androidx.compose.animation.core.spring(dampingRatio.toFloat(), stiffness, visibilityThreshold)
}
