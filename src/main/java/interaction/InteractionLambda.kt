package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The press tracker's disposal (ThemedScreenLambda kind 6, kind 26 here): when the tracker leaves, a press still held
 * in [press] is cancelled on it and cleared.
 */
class InteractionLambda(
    private val kind: Int,
    private val press: MutableState<Any?>,
    private val tracker: MutableInteractionSource,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val held = press.value as? PressInteraction.Press
        if (held != null) {
            tracker.tryEmit(PressInteraction.Cancel(held))
            press.value = null
        }
    }
}
