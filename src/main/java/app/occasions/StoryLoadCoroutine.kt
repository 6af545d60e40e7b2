/*
 * Pointer-input handler that feeds vertical drags, together with both states, to a
 * StoryGestureLambda of kind 0.
 */
package app.occasions

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class StoryLoadCoroutine(
    val productsState: MutableState<*>,
    val recommendationsState: MutableState<*>,
) {
    /**
     * Runs for as long as the pointer-input coroutine stays active.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(
            onVerticalDrag = StoryGestureLambda(productsState, recommendationsState, 0)
        )
    }
}
