package app.controls

import androidx.compose.runtime.MutableState

/**
 * A tap on the rotation control. Kind 2 starts the spin, or stops it while it spins; any other kind stops it and
 * turns the angle back to 0.
 */
class RotationStateAction(
    private val angle: MutableState<Float>,
    private val spinning: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            spinning.value = !spinning.value
        } else {
            spinning.value = false
            angle.value = 0f
        }
    }
}
