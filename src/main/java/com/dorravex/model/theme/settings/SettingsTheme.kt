package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The settings screen (ThemeConfig.settingsTheme, per style): its rows in the order of layout,
 * each row's dropdown, a header image and the navigation bar.
 */
@Serializable
data class SettingsTheme(
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val navigationBar: NavigationBarTheme? = null,
    val headerImage: ImageTheme? = null,
    val layout: List<SettingsLayout>? = null,
    val language: SettingsThemeItem? = null,
    val currency: SettingsThemeItem? = null,
    val city: SettingsThemeItem? = null,
    val country: SettingsThemeItem? = null,
    val cloneStore: SettingsThemeItem? = null,
    val actions: SettingsActions? = null,
)
