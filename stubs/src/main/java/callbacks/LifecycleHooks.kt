// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's activity callbacks: it counts started activities to tell foreground from background.
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

object LifecycleHooks : Application.ActivityLifecycleCallbacks {
    var startedActivities = 0
        private set

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
