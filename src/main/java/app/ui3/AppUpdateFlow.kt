package app.ui3

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

/** updateAvailability(): 2 = UPDATE_AVAILABLE. */
val AppUpdateInfo.type: Int
    get() = updateAvailability()

/** Days since the store first offered the update; 0 when the store does not know. */
val AppUpdateInfo.count: Int
    get() = clientVersionStalenessDays() ?: 0

/** installStatus(): 11 = DOWNLOADED. */
val AppUpdateInfo.code: Int
    get() = installStatus()

/** The options when this update may be installed with them, else null. */
fun AppUpdateInfo.findTarget(options: AppUpdateOptions): AppUpdateOptions? =
    options.takeIf { isUpdateTypeAllowed(it) }

object NavigationIdFactory {
    /** 1 = AppUpdateType.IMMEDIATE, 0 = FLEXIBLE. */
    fun forType(type: Int): AppUpdateOptions = AppUpdateOptions.defaultOptions(type)
}

class NavigationHelper(val appUpdateManager: AppUpdateManager) {
    companion object {
        /** Starts the update of the given type over the activity. */
        fun start(event: AppUpdateInfo, type: Int, activity: Activity) {
            AppUpdateManagerFactory.create(activity)
                .startUpdateFlow(event, activity, NavigationIdFactory.forType(type))
        }
    }
}
