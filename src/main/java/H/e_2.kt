package H

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween

/** Animation specs as the lowered code builds them. */
object e_2 {
    /** tween(durationMillis, delayMillis, easing); a part flagged in [defaults] keeps its default. */
    @JvmStatic
    fun t(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> = tween(
        if (defaults and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing,
    )

    /** exponentialDecay() with its default friction and threshold. */
    @JvmStatic
    fun o(): DecayAnimationSpec<Float> = exponentialDecay()
}
