package pressing

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A press-and-tap gesture (ThemedScreenLambda kind 6): a press is emitted on [tracker] and held in [press] until it
 * is released (a tap, handed to the current [onTap] with its position) or cancelled.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun PressGestureTask(
    scope: CoroutineScope,
    press: MutableState<Any?>,
    tracker: MutableInteractionSource,
    onTap: State<*>,
    unused: Any?,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset ->
            val interaction = PressInteraction.Press(offset)
            scope.launch {
                (press.value as? PressInteraction.Press)?.let { tracker.emit(PressInteraction.Cancel(it)) }
                tracker.emit(interaction)
                press.value = interaction
            }
            val released = tryAwaitRelease()
            scope.launch {
                tracker.emit(if (released) PressInteraction.Release(interaction) else PressInteraction.Cancel(interaction))
                press.value = null
            }
        },
        onTap = { offset: Offset -> (onTap.value as (Offset) -> Any?)(offset) },
    )
}
