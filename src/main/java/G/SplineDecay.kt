package G

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable

/** The remembered spline-based fling decay ([a]). */
object d0 {
    @Composable
    fun a(): DecayAnimationSpec<Float> = rememberSplineBasedDecay()
}
