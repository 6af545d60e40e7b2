package app.blog.bottomsheet

import k0.X_2
import k0.*

/**
 * Each call flips the boolean and sets the controller's flag; the flag is never cleared here.
 */
class ToggleStateAction(
    val state: X_2<Boolean>,
    val controller: y1.i_2,
    val index: Int,
) : () -> Unit {
    // Flips the boolean state and raises the controller's flag
    override fun invoke() {
        state.value = !state.value
        controller.d = true
    }
}
