/*
 * Snapshot of the settings screen's values plus a save-in-progress flag; customerTag defaults to
 * HiddenValue.
 */
package app.settings

data class SettingsState(
    val language: SettingValue,
    val currency: SettingValue,
    val country: SettingValue,
    val city: SettingValue,
    val cloneStore: SettingValue,
    val saveLoading: Boolean,
    val customerTag: SettingValue = HiddenValue,
)
