package app.ui3

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * The Play in-app update names the tab handler's update listener (BottomNavItemSelectedHandler
 * kind 0) reads, joined to Play Core's app-update API.
 */
typealias NavigationEvent = AppUpdateInfo

/** updateAvailability(): 2 = UPDATE_AVAILABLE. */
val NavigationEvent.type: Int
    get() = updateAvailability()

/** Days since the store first offered the update; 0 when the store does not know. */
val NavigationEvent.count: Int
    get() = clientVersionStalenessDays() ?: 0

/** installStatus(): 11 = DOWNLOADED. */
val NavigationEvent.code: Int
    get() = installStatus()

/** The options when this update may be installed with them, else null. */
fun NavigationEvent.findTarget(options: AppUpdateOptions): AppUpdateOptions? =
    options.takeIf { isUpdateTypeAllowed(it) }

object NavigationIdFactory {
    /** 1 = AppUpdateType.IMMEDIATE, 0 = FLEXIBLE. */
    fun forType(type: Int): AppUpdateOptions = AppUpdateOptions.defaultOptions(type)
}

class NavigationHelper(val appUpdateManager: AppUpdateManager) {
    companion object {
        /** Starts the update of the given type over the activity. */
        fun start(event: NavigationEvent, type: Int, activity: Activity) {
            AppUpdateManagerFactory.create(activity)
                .startUpdateFlow(event, activity, NavigationIdFactory.forType(type))
        }
    }
}
