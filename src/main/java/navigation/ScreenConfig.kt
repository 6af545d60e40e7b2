package navigation

import android.os.Bundle
import routing.RouteSource
import screens.ScreenTarget

/** How a screen is opened: the screen it was opened from (for its events) and its options. */
data class ScreenConfig(val metaEventSource: String? = null, val screenOptions: Bundle? = null)

/**
 * Opens screens: hands each target with its config to [open] (the host that shows it) and records it on [routes];
 * answers whether the screen was opened.
 */
class ScreenNavigator(val routes: RouteSource, private val open: (ScreenTarget, ScreenConfig) -> Boolean) {
    fun navigate(target: ScreenTarget, config: ScreenConfig): Boolean {
        val opened = open(target, config)
        if (opened) routes.push(target)
        return opened
    }
}
