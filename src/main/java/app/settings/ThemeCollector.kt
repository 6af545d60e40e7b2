/*
 * Maps view-model events to router navigation, listening to the markets or settings view model
 * depending on the style's ordinal. collectLatest suspends while the flow emits and cancels a
 * previous event's handling when a newer one arrives.
 */
package app.settings

import feature.profile.marketsconfig.LoadConfigEvent
import feature.profile.marketsconfig.SelectionEvent
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsFragment.collectEvents(style: VennStyles) {
    when (style.ordinal) {
        // Style 18 uses the markets configuration view model
        18 -> marketsViewModel.events.collectLatest { event ->
            if (event is LoadConfigEvent) {
                // LoadConfigEvent restarts, SelectionEvent goes back, and any other markets event
                // is ignored.
                router.restartApp()
            } else if (event is SelectionEvent) {
                router.goBack()
            }
        }
        else -> settingsViewModel.events.collectLatest { event ->
            if (event is SettingsViewModel.SettingsEvent.LoadSuccess) {
                // A saved language is set on the router before restarting; with none saved, only
                // restartApp runs.
                val localeCode = localeSharedPreferences.languageSelected
                if (localeCode != null) {
                    router.setLocale(localeCode)
                }
                router.restartApp()
            }
        }
    }
}
