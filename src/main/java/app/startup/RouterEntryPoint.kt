package app.startup

import app.deeplink.ScreenNavigator

/** The activity component's router: the screen navigator of the activity it belongs to. */
interface RouterEntryPoint {
    fun getRouter(): ScreenNavigator
}
