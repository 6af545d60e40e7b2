package actions

import androidx.compose.runtime.MutableState
import app.ui.fragments.Router

/** The tap on hideable content: it hides the content (the state holds whether it is hidden). */
class VisibilityClickAction(
    val key: String?,
    val router: Router,
    private val hidden: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        hidden.value = true
    }
}
