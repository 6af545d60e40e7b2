package settings.ui

import com.dorravex.android.feature.profile.settings.SettingsViewModel

/** The settings view model's state, under the name the settings pickers' handlers give it. */
internal val SettingsViewModel._mutableState get() = mutableState
