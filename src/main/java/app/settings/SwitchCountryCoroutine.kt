/*
 * Applies the clone store held in the settings state unless it is already the stored selection. It
 * sets the store key override from the country mappings and clears the detected country. It then
 * records the selected country and store, switches the locale provider, refreshes the currency and
 * emits CountrySwitched.
 */
package app.settings

import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.android.feature.profile.settings.SettingsViewModel

internal class SwitchCountryCoroutine(
    private val viewModel: SettingsViewModel,
    private val country: String
) {

    suspend fun invoke(): Unit? {
        val cloneStore = viewModel.mutableState.value.cloneStore
        // Returns null when the clone store is not a Show.
        val store = (cloneStore as? Show)?.value ?: return null
        val prefs = viewModel.vennSharedPreferences
        if ((prefs as AppPreferences).preferences.getString("selectedCloneStore", null) == store) {
            return Unit
        }
        val mapping = (viewModel.vennConfig as ConfigProvider).config().countryMappings[store]
        val localeStore = viewModel.localeSharedPreferences as LocaleStore
        localeStore.setStoreKeyOverride(mapping)
        localeStore.setCountryDetected("")
        // "global" and "eu" stores have no single selected country
        if (country != "global" && country != "eu") {
            localeStore.setCountrySelected(store)
            prefs.setSelectedCloneStore(store)
        } else {
            localeStore.setCountrySelected(null)
            prefs.setSelectedCloneStore(store)
        }
        viewModel.localeProvider.switchToCountry(store)
        viewModel.currencyHandler.refreshCurrency(viewModel.vennConfig)
        viewModel.events.emit(SettingsViewModel.SettingsEvent.CountrySwitched)
        return Unit
    }
}
