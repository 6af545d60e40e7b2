package app.settings

import com.dorravex.android.feature.profile.settings.SettingsViewModel

/**
 * A settings row's pick: kinds 0 and 1 the language (the themed and the fallback row), 2 the
 * currency, 3 the city, 4 the country. The picked value replaces the row's shown value; saving
 * applies it.
 */
class SelectSettingAction(private val viewModel: SettingsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        val state = viewModel.mutableState.value
        when (kind) {
            0, 1 -> viewModel.updateShowValue(value)
            2 -> viewModel.mutableState.value = state.copy(currency = (state.currency as Show).withValue(value))
            3 -> viewModel.mutableState.value = state.copy(city = (state.city as Show).withValue(value))
            else -> viewModel.mutableState.value = state.copy(country = (state.country as Show).withValue(value))
        }
    }
}
