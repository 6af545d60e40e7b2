package app.toggles

import androidx.compose.runtime.MutableState

/** Flips a Boolean state; kind 8: the product list's grid/list mode button. */
class ToggleLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
