/*
 * Drives one story segment's bar: with autoAdvance true it only stops the animation where it is;
 * otherwise it animates from the current value, not from zero, to one.
 */
package app.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun storyProgressCoroutine(
    autoAdvance: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    duration: Long,
    index: Int,
    initialIndex: Int,
    onNext: () -> Unit,
) {
    if (autoAdvance) {
        progress.stop()
    } else {
        val result = progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(duration.toInt(), easing = LinearEasing),
        )
        // onNext runs only when the animation reached its target (endReason Finished) and index
        // differs from initialIndex.
        if (result.endReason == AnimationEndReason.Finished && index != initialIndex) {
            onNext()
        }
    }
}
