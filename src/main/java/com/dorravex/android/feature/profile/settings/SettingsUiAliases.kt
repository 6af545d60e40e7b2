package com.dorravex.android.feature.profile.settings

/** The settings screen's state and its rows under the names the merged UI hub imports. */
typealias SettingsUiState = app.settings.SettingsState
typealias SettingsStateItem = app.settings.SettingValue
