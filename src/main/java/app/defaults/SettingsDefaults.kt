package app.defaults

/** The settings screen's SettingsDefaults under the package the merged UI hub names. */
typealias SettingsDefaults = app.settings.SettingsDefaults
