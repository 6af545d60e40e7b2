package app.ui.state

import androidx.compose.runtime.MutableState

/** Kind 6, a dialog's dismissal: the dialog's shown state [state] becomes false. */
class StateUpdateLambda(
    val state: Any?,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
