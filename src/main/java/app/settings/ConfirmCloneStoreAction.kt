package app.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import kotlinx.coroutines.launch

/** The clone-store dialog's confirm: closes the dialog and switches to the pending clone store. */
class ConfirmCloneStoreAction(
    private val viewModel: SettingsViewModel,
    private val pendingCloneStore: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        val store = pendingCloneStore.value
        viewModel.viewModelScope.launch {
            ShowCountryCoroutine(viewModel, store).invoke()
        }
    }
}
