/*
 * Resets progress to zero, then animates it linearly to one over duration milliseconds.
 */
package app.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun animateProgressCoroutine(progress: Animatable<Float, AnimationVector1D>, duration: Long) {
    // Snapping first restarts from zero even if an earlier run stopped part-way.
    progress.snapTo(0f)
    progress.animateTo(
        1f,
        animationSpec = tween(duration.toInt(), easing = LinearEasing)
    )
}
