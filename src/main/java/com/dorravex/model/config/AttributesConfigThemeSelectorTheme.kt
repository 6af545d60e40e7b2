/*
 * Styles a selector: icon color, icon, title label and shadow depth.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shadow has no SerialName, so it is keyed by its property name and defaults to 0 when omitted.
 */
@Serializable
data class AttributesConfigThemeSelectorTheme(
    @SerialName("iconColor")
    val iconColor : String? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    val shadow: Float = 0f,
    @SerialName("icon")
    val icon: String? = null,
)
