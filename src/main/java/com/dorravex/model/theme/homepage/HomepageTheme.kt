package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The home screen's look: background image, full-bleed layout, navigation bar, floating buttons, and
 * per home page a logo and navigation bar.
 */
@Serializable
data class HomepageTheme(
    val backgroundImage: ImageTheme? = null,
    val fullBleed: Boolean? = null,
    val navigationBar: HomepageNavigationBar? = null,
    val chatButton: LabelTheme? = null,
    val conciergeButton: LabelTheme? = null,
    val logos: List<HomepageThemeNavLogo?> = emptyList(),
    val navBars: List<HomepageNavBarTheme?> = emptyList(),
) {
    /** The logo of the home page at this index; null when it has none. */
    fun logoOverride(index: Int): HomepageThemeNavLogo? = logos.getOrNull(index)

    /** The navigation bar of the home page at this index; null when it has none. */
    fun getNavBarTheme(index: Int): HomepageNavBarTheme? = navBars.getOrNull(index)
}
