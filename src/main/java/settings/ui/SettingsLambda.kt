/*
 * Routes a picked string into SettingsViewModel by kind: 0 and 1 both update the show value, 2 the
 * city, 3 the currency, and any other kind the country. Each update copies _mutableState's current
 * value, replaces one field and writes the copy back, and the field it touches must already be a
 * Show or the cast throws before anything is written.
 */
package settings.ui

import app.settings.Show
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import java.util.Locale

class SettingsLambda(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> viewModel.updateShowValue(p1)
            1 -> viewModel.updateShowValue(p1)
            2 -> viewModel.updateCity(p1)
            3 -> viewModel.updateCurrency(p1)
            else -> viewModel.updateCountry(p1)
        }
    }
}

/**
 * A country with configured languages also replaces the language item, with each code named in its
 * own language and the first one selected; for ["de", "fr"] that gives Show("Deutsch", ["Deutsch",
 * "français"]).
 */
private fun SettingsViewModel.updateCountry(p1: String) {
    val countryLanguages: List<String>? =
        if (vennConfig.config.countryLanguages != null) {
            // The code is looked up lowercased; a missing entry becomes an empty list and takes
            // the same country-only path as a null map.
            vennConfig.config.countryLanguages?.get(p1.lowercase(Locale.ROOT)) ?: emptyList()
        } else {
            null
        }
    if (countryLanguages.isNullOrEmpty()) {
        val currentState = _mutableState.value
        // Throws if country is not already a Show.
        _mutableState.value = currentState.copy(country = (_mutableState.value.country as Show).withValue(p1))
    } else {
        val currentState = _mutableState.value
        val country = (_mutableState.value.country as Show).withValue(p1)
        // The language item has to be shown already
        _mutableState.value.language as Show
        val firstLanguage = countryLanguages.map { Locale(it).getDisplayLanguage(Locale(it)) }.first()
        val languages = countryLanguages.map { Locale(it).getDisplayLanguage(Locale(it)) }
        _mutableState.value = currentState.copy(
            language = Show(firstLanguage, languages),
            country = country,
        )
    }
}

/**
 * The city and currency updates follow the country-only path: only their own field changes.
 */
private fun SettingsViewModel.updateCity(p1: String) {
    val currentState = _mutableState.value
    _mutableState.value = currentState.copy(city = (_mutableState.value.city as Show).withValue(p1))
}

private fun SettingsViewModel.updateCurrency(p1: String) {
    val currentState = _mutableState.value
    _mutableState.value = currentState.copy(currency = (_mutableState.value.currency as Show).withValue(p1))
}
