package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * A button of the navigation bar: its icon or title and what it opens.
 */
@Serializable
data class NavigationBarOptionsItem(
    val icon: NavigationBarIcon? = null,
    val title: LabelTheme? = null,
    val link: LinkConfig? = null,
)
