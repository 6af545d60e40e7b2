/*
 * Waits for taps in the pointer scope and passes each to a tap handler built with both index
 * states and the value 1.
 */
package app.story

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.occasions.StoryTapHandler as RotationDragHandler

private suspend fun PointerInputScope.collectFlowCoroutine(
    initialIndex: MutableState<Int>,
    selectedIndex: MutableState<Int>
) {
    detectTapGestures(onTap = RotationDragHandler(initialIndex, selectedIndex, 1))
}
