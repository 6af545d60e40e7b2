package app.occasions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.controls.RotationStateAction
import D0.c
import D0.f
import D0.h
import Q0.a

class RotationDragHandler(
    private val angleState: MutableState<Float>,
    private val isSpinning: MutableState<Boolean>,
) {
    fun onDrag(change: Q0.p_2, dragAmount: Float) {
        val oldAngle = D7.a_2.i(angleState.value, 0.0F)
        val drag = D7.a_2.i(0.0F, -dragAmount)
        val newAngle = D0.c_2.f(D0.c_2.h(oldAngle, drag))
        // The angle is clamped to the range -360 to 0 before the checks below.
        val clampedAngle = D7.a_2.i(0.0F, newAngle.coerceIn(-360.0F, 0.0F))
        // At or below -1 the drag is ignored and the state is left unchanged. At 0 or above
        // spinning stops, and nothing is stored.
        if (D0.c_2.f(clampedAngle) <= -1.0F) return
        if (D0.c_2.f(clampedAngle) >= 0.0F) {
            isSpinning.value = false
            return
        }
        // Consume the pointer change only when it actually moved.
        if (!D0.c_2.c(Q0.n_2.i(change, false), 0L)) {
            change.a()
        }
        angleState.value = D0.c_2.f(clampedAngle)
    }

    @Composable
    fun Content() {
        // Keyed on both states, so the action is rebuilt only when either state object is
        // replaced.
        val onClick = remember(angleState, isSpinning) {
            RotationStateAction(angleState, isSpinning, 2)
        }
        V5.f_2.a(onClick, content = ud.s.a)
    }
}
