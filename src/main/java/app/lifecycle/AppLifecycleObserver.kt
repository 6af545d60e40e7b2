/*
 * Sends analytics events from lifecycle callbacks: install once, launch after the first create,
 * foreground and background on each start and stop, and a permission event when the notification
 * setting changes. State lives in two in-memory atomic flags and two booleans in the repository's
 * shared preferences. onCreate must run before onStart for a launch to be reported, and onStart
 * consumes that pending launch. The activity callbacks do no tracking.
 */
package app.lifecycle

import analytics.AnalyticsEvent
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bridge.AuthRepository
import com.dorravex.android.application.MainApplication
import java.util.concurrent.atomic.AtomicBoolean
import notifications.NotificationPermissionChecker
import tordanix.EventTracker
import tracking.requireInstance

private const val IS_FIRST_APP_RUN_KEY = "IS_FIRST_APP_RUN_KEY"
private const val ARE_NOTIFICATIONS_ENABLED_KEY = "ARE_NOTIFICATIONS_ENABLED_KEY"

class AppLifecycleObserver(
    private val context: MainApplication,
    private val repository: AuthRepository
): DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val launchPending = AtomicBoolean(false)
    private val wasCreated = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.intent?.data
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Marks the first creation so that the next onStart reports an app launch.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // getAndSet returns the old value, so only the first onCreate on this instance arms
        // launchPending; later creations return early.
        if (wasCreated.getAndSet(true)) {
            return
        }
        launchPending.set(true)
    }

    /**
     * App in the foreground
     */
    override fun onStart(owner: LifecycleOwner) {
        // A missing key defaults to true, so a fresh install or cleared preferences reports
        // APP_INSTALLED once; the stored false then suppresses it.
        val isFirstRun = repository.storage.sharedPreferences.getBoolean(IS_FIRST_APP_RUN_KEY, true)

        if (isFirstRun) {
            EventTracker.requireInstance().trackEvent(AnalyticsEvent.APP_INSTALLED)
            repository.storage.sharedPreferences.edit().putBoolean(
                IS_FIRST_APP_RUN_KEY, false).apply()
        }

        if (launchPending.get()) {
            EventTracker.requireInstance().trackEvent(AnalyticsEvent.APP_LAUNCHED)
        }

        val permissionChecker = NotificationPermissionChecker(context)
        val notificationsAreEnabled = permissionChecker.notificationManager.areNotificationsEnabled()

        // The stored value defaults to true, so with no record an enabled state sends nothing
        // while a disabled one sends opt-out; after that only a flip against the saved value is
        // stored and reported.
        if (notificationsAreEnabled != repository.storage.sharedPreferences.getBoolean(ARE_NOTIFICATIONS_ENABLED_KEY, true)) {
            repository.storage.sharedPreferences.edit().putBoolean(ARE_NOTIFICATIONS_ENABLED_KEY, notificationsAreEnabled).apply()
            EventTracker.requireInstance().trackEvent(
                AnalyticsEvent.PERMISSION_UPDATE, mapOf(
                    Pair("notifications", if (notificationsAreEnabled) {
                        "opt-in"
                    } else {
                        "opt-out"
                    })
                )
            )
        }

        EventTracker.requireInstance().trackEvent(AnalyticsEvent.APP_FOREGROUNDED)
        // Cleared after the foreground event so only the start following the first create carries
        // APP_LAUNCHED.
        launchPending.getAndSet(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        EventTracker.requireInstance().trackEvent(AnalyticsEvent.APP_BACKGROUNDED)
    }
}
