package app.navigation3

import app.ui.fragments.Router
import app.ui.fragments.RouterType

/**
 * The notification permission screen that a login whose store redirects to "notifications" opens on leaving
 * (login.LoginScreenAction keys 7 and 16; the hub NavigationUtils stays out).
 */
fun showNotifications(nav: Router) = nav.showNotificationPermission(RouterType.NORMAL, true)
