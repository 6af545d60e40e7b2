package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The product page's look: navigation bar, basket button and badge, the variation tray, the sticky
 * and animated call-to-action bars, and notifications.
 */
@Serializable
data class ProductPageThemeConfig(
    val navigationBarTheme: NavigationBarTheme? = null,
    val basketButton: BasketButtonTheme? = null,
    val basketBadge: LabelTheme? = null,
    val galveNorTrayTheme: GalveNorTrayTheme? = null,
    val stickyCta: StickyCtaTheme? = null,
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    val notificationOptions: NotificationOptions? = null,
) {
    /** True when an animated call-to-action bar is configured. */
    fun useAnimatedCta(): Boolean = !animatedStickyCta.isNullOrEmpty()
}
