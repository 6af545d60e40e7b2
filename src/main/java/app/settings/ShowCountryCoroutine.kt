package app.settings

import com.dorravex.android.feature.profile.settings.SettingsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowCountryCoroutine(
    private val viewModel: SettingsViewModel,
    private val country: String
) {

    suspend fun invoke(): Unit {
        // Every exception except cancellation is swallowed, including a failed Show cast, which happens before
        // any state change.
        try {
            val mutableState = viewModel.mutableState
            val current = mutableState.value
            val cloneStore = viewModel.mutableState.value.cloneStore
            // State is updated before the IO work and restored to its previous value if the switch
            // then fails.
            mutableState.value = current.copy(cloneStore = (cloneStore as Show).withValue(country))
            try {
                withContext(Dispatchers.IO) {
                    SwitchCountryCoroutine(viewModel, country).invoke()
                }
            } catch (e: Exception) {
                // Kept once the new store is stored, so the state still matches the prefs.
                if (viewModel.vennSharedPreferences.selectedCloneStore != country) mutableState.value = current
                throw e
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // failures are ignored
        }
        return Unit
    }
}
