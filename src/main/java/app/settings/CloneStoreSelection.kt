package app.settings

import androidx.compose.runtime.MutableState

/** The clone-store row's pick: remembered as pending, and the confirm dialog opened for it. */
class CloneStoreSelection(
    private val kind: Int,
    private val pendingCloneStore: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        pendingCloneStore.value = value
        showDialog.value = true
    }
}
