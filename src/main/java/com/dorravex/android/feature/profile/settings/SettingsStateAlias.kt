package com.dorravex.android.feature.profile.settings

/** The settings screen's state under the name the address list's dispatcher imports. */
typealias SettingsState = app.settings.SettingsState
