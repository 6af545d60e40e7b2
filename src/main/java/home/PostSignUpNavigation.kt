package home

import app.deeplink.ScreenNavigator
import app.ui.fragments.RouterType

/** The post-sign-up screen's router steps (PostSignUpActions 1 to 3), on the router's own calls. */
fun ScreenNavigator.push(routerType: RouterType, addToBackStack: Boolean) = showStartFragment(routerType, addToBackStack)

fun ScreenNavigator.replace(routerType: RouterType, addToBackStack: Boolean) =
    showNotificationPermission(routerType, addToBackStack)

fun ScreenNavigator.pop() = goBack()
