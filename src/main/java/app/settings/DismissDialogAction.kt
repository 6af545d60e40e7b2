package app.settings

import androidx.compose.runtime.MutableState

/** Closes the clone-store dialog and forgets the pending pick. */
class DismissDialogAction(
    private val pendingCloneStore: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        pendingCloneStore.value = ""
    }
}
