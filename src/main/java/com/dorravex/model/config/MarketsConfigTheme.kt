package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.settings.SettingsThemeItem
import kotlinx.serialization.Serializable

/**
 * The markets screen (ThemeConfig.marketsConfigTheme, per style): the country and language
 * dropdowns, the text between a country and its currency, and the save button.
 */
@Serializable
data class MarketsConfigTheme(
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val country: SettingsThemeItem? = null,
    val language: SettingsThemeItem? = null,
    val countrySeparator: String? = null,
    val actions: MarketsConfigActions? = null,
)

/** The markets screen's buttons. */
@Serializable
data class MarketsConfigActions(
    val save: LabelTheme? = null,
)
