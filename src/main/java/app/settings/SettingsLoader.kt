/*
 * Loads settings through the view model's repository on its IO dispatcher, then emits LoadSuccess
 * on the view model's events and clears saveLoading in its state.
 */
package app.settings

import com.dorravex.android.feature.profile.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SettingsLoader(
    private val viewModel: SettingsViewModel,
) {
    suspend fun CoroutineScope.load() {
        try {
            withContext(viewModel.dispatcherProvider.io) {
                viewModel.settingsRepository.loadSettings()
            }
            viewModel.events.emit(SettingsViewModel.SettingsEvent.LoadSuccess)
        } catch (e: Exception) {
            // A failed load sends the same event as a successful one
            viewModel.events.emit(SettingsViewModel.SettingsEvent.LoadSuccess)
        } finally {
            // This runs after success or any caught exception, so saveLoading never stays set once
            // load returns or throws.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(saveLoading = false)
        }
    }
}
