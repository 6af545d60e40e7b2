package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** The tab bar's own settings (ThemeConfig.tabBar): the item titles' placement and the selected tab's dot. */
@Serializable
data class TabBarTheme(
    val text: TabBarTextTheme? = null,
    val indicator: TabBarIndicatorTheme? = null,
)

/** The dot under the selected tab (app.booking.TabIndicatorView): its width and height in dp, and its hex colour. */
@Serializable
data class TabBarIndicatorTheme(
    val size: Double? = null,
    val offset: Double? = null,
    val color: String? = null,
)

/** yOffset moves the tab titles up (negative) or down, in dp. */
@Serializable
data class TabBarTextTheme(
    val yOffset: Int? = null,
)
