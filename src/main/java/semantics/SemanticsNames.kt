package semantics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss

/** The action keys the sheet's semantics set. */
object SemanticsActionKeys {
    @JvmStatic
    val expand get() = SemanticsActions.Expand

    @JvmStatic
    val collapse get() = SemanticsActions.Collapse
}

object SemanticsHelpers {
    /** Gives the node a dismiss action that runs [action]. */
    @JvmStatic
    fun dismiss(receiver: SemanticsPropertyReceiver, action: () -> Boolean) {
        receiver.dismiss(action = action)
    }
}
