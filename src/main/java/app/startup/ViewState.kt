package app.startup

import app.core2.Event
import app.deeplink.StartDestination
import app.lockscreen.LockStatus
import app.tabbar.TabBarItem

/**
 * Event fields are read through consume(), and a null result skips the matching action.
 */
data class ViewState(
    val lockStatus: Event<LockStatus?>?,
    val currencyIsReady: Boolean,
    val startDestination: Event<StartDestination?>?,
    val startMainApp: Event<Unit>?,
    val tabBarItems: List<TabBarItem>,
    val basketCount: Int
)
