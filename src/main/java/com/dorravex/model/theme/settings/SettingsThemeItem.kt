package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/** One settings row: its label, the list of values it drops down and the menu image. */
@Serializable
data class SettingsThemeItem(
    val padding: Padding? = null,
    val label: LabelTheme = LabelTheme(),
    val value: ListTheme = ListTheme(),
    val menu: ImageTheme? = null,
)
