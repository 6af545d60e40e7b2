/*
 * Waits for taps and passes each to a tap handler holding both index states and the value 2, which
 * is its only difference from collectFlowCoroutine.
 */
package app.story

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.occasions.StoryTapHandler as RotationDragHandler

private suspend fun PointerInputScope.collectSecondFlowCoroutine(
    initialIndex: MutableState<Int>,
    selectedIndex: MutableState<Int>
) {
    detectTapGestures(onTap = RotationDragHandler(initialIndex, selectedIndex, 2))
}
