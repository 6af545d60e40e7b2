package app.ui.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** A focus change by kind: 25 the store locator's search field, whose focus opens the results ([state] becomes true). */
class FocusChangeLambda(private val state: MutableState<Boolean>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) state.value = true
    }
}
