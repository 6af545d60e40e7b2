package app.elevation

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What animates a button's elevation towards the latest interaction (the role of Compose Material's
 * file-private FloatingActionButtonElevationAnimatable, which no other file can name).
 */
interface ElevationAnimator {
    suspend fun animateElevation(target: Interaction?)
}

/** Animates [animator] to the elevation of [target]; null animates back to the default elevation. */
internal class AnimateElevationTask(
    private val animator: ElevationAnimator,
    private val target: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.animateElevation(target)
    }
}
