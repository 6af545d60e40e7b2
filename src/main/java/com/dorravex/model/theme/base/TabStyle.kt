package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/** One tab: the colour and height of the indicator line under it, and its label. */
@Serializable
data class TabStyle(
    val indicatorColor: String,
    val indicatorHeight: Int,
    val label: LabelTheme,
)
