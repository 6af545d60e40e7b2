package app.ui

import k0.X_2

/**
 * Clears a captured Boolean state (StateToggler's kind 10, moved out): sets it to false, only when it
 * is currently set.
 */
class ClearFlagAction(
    private val state: X_2<Any?>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only clears the flag when it is currently set.
        if (state!!.value as Boolean) {
            state.value = false
        }
        return Unit
    }
}
