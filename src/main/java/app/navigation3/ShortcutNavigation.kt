package app.navigation3

import app.ui.fragments.Router
import com.dorravex.model.theme.login.ToolbarStyle

// Moved out of NavigationUtils (the hub stays out): the router's loyalty and account screens with the
// default-argument mask as the link handler's shortcuts (app.deeplink.ShortcutActions) call them.

fun showNavigation(nav: Router, addToBackStack: Boolean, tabId: Int?, defaultsMask: Int) {
    // Unlike showDorsaTor, the defaulted flag (the loyalty screen's hidden back button) here is false.
    val pushToBackStack = if ((defaultsMask and 1) != 0) false else addToBackStack
    val tabBarItemId = if ((defaultsMask and 2) != 0) null else tabId
    nav.showLoyalty(tabBarItemId, pushToBackStack, true)
}

fun showToolbar(nav: Router, style: ToolbarStyle?, title: Int?, defaultsMask: Int) {
    val toolbarStyle = if ((defaultsMask and 1) != 0) ToolbarStyle.BackButton else style
    val toolbarTitle = if ((defaultsMask and 2) != 0) null else title
    nav.showAccount(toolbarStyle!!, toolbarTitle, true)
}
