package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

/**
 * The home screen's navigation bar: background and the switcher between home pages.
 */
@Serializable
data class HomepageNavigationBar(
    val backgroundColor: String? = null,
    val homepageSwitcher: List<HomepageSwitcherTheme>? = null,
)
