package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/** A row of tabs: the look of the selected tab and of the others. */
@Serializable
data class TabBarTheme(
    val selected: TabStyle,
    val unselected: TabStyle,
)
