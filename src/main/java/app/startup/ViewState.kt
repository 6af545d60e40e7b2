package app.startup

import app.booking.TabBarItem2
import events.BasketEvent

/**
 * Event fields are read through getContentIfNotHandled(), and a null result skips the matching
 * action. lockStatus carries an app.lockscreen.LockState, startDestination an
 * app.deeplink.StartDestination.
 */
data class ViewState(
    val lockStatus: BasketEvent?,
    val currencyIsReady: Boolean,
    val startDestination: BasketEvent?,
    val startMainApp: BasketEvent?,
    val tabBarItems: List<TabBarItem2>,
    val basketCount: Int
)
