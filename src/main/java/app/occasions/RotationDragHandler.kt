/*
 * Turns horizontal drags into a rotation value clamped to the range -360 to 0 and stored in
 * angleState, and clears isSpinning when the value reaches 0. Content passes a remembered
 * RotationStateAction over the same two states to V5.f_2.a.
 */
package app.occasions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.controls.RotationStateAction
import D0.c
import D0.f
import D0.h
import Q0.a
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class RotationDragHandler(
    private val angleState: MutableState<Float>,
    private val isSpinning: MutableState<Boolean>,
) {
    fun onDrag(change: PointerInputChange, dragAmount: Float) {
        val oldAngle = D7.a_2.i(angleState.value, 0.0F)
        val drag = D7.a_2.i(0.0F, -dragAmount)
        val newAngle = Offset.f(Offset.h(oldAngle, drag))
        val clampedAngle = D7.a_2.i(0.0F, newAngle.coerceIn(-360.0F, 0.0F))
        // The store below is reached only when Offset.f of the clamped value lies strictly between
        // -1 and 0. At 0 or above, isSpinning is cleared and nothing is stored.
        if (Offset.f(clampedAngle) <= -1.0F) return
        if (Offset.f(clampedAngle) >= 0.0F) {
            isSpinning.value = false
            return
        }
        // Consume the pointer change only when it actually moved.
        if (!Offset.c(Q0.n_2.i(change, false), 0L)) {
            change.a()
        }
        angleState.value = Offset.f(clampedAngle)
    }

    @Composable
    fun Content() {
        // Keyed on both state objects, so the action is rebuilt only when a state instance
        // changes, not when its value does.
        val onClick = remember(angleState, isSpinning) {
            RotationStateAction(angleState, isSpinning, 2)
        }
        V5.f_2.a(onClick, content = ud.s.a)
    }
}
