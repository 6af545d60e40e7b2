package app.settings

import app.bridge.AppUtils

/**
 * Equality covers every field, so toggling saveLoading alone yields a different state.
 */
data class SettingsState(
    val language: AppUtils,
    val currency: AppUtils,
    val country: AppUtils,
    val city: AppUtils,
    val cloneStore: AppUtils,
    val saveLoading: Boolean
)
