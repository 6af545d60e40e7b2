package app.settings

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * The settings screen's save: applies the picked country (and customer tag), then loads the store
 * config again for the new choice; SettingsLoader sends LoadSuccess when done.
 */
class SaveSettingsAction(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(saveLoading = true)
        viewModel.viewModelScope.launch {
            ApplyCustomerCoroutine(viewModel).invoke()
            with(SettingsLoader(viewModel)) { load() }
        }
    }
}
