package app.settings

import app.startup.AppRestarter
import app.ui.marketsconfig.MarketsConfigEvent
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingsFragment.collectEvents(style: VennStyles) {
    // Must match the ordinal check in `SettingsScreen` so that events come from the view model the
    // screen shows.
    when (style.ordinal) {
        // Style 18 uses the markets configuration view model
        18 -> marketsViewModel.eventFlow.collectLatest { event ->
            if (event is MarketsConfigEvent.Restart) {
                (activity as? AppRestarter)?.restartApp()
            } else if (event is MarketsConfigEvent.NavigateBack) {
                router.goBack()
            }
        }
        else -> settingsViewModel.eventFlow.collectLatest { event ->
            if (event is SettingsViewModel.SettingsEvent.LoadSuccess) {
                // A stored locale is applied before restarting; with none, the app restarts
                // unchanged.
                val localeCode = localeSharedPreferences.getLocaleCode()
                if (localeCode != null) {
                    router.setLocale(localeCode)
                }
                (activity as? AppRestarter)?.restartApp()
            }
        }
    }
}
