/*
 * Pointer-input handler that sends vertical drag events for one state to a StoryOverlayDragLambda,
 * the handler StoryOverlayLambda kind 0 also uses.
 */
package app.occasions

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class StoryRefreshCoroutine(
    val state: MutableState<*>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(onVerticalDrag = StoryOverlayDragLambda(state))
    }
}
