package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** The settings screen's buttons. */
@Serializable
data class SettingsActions(
    val save: LabelTheme? = null,
)
