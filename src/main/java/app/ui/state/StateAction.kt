package app.ui.state

import androidx.compose.runtime.MutableState

/** A state write by kind: 28 the store locator's search row, whose tap opens the results ([state] becomes true). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
