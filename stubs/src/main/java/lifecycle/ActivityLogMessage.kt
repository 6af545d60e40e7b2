// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the lifecycle handler's log lines about one activity (0: started, 1: stopped), and its other lines.
package lifecycle

import android.app.Activity

typealias LifecycleLogMessage = app.lifecycle.log.LifecycleLogMessage

class ActivityLogMessage(val handler: Any, val activity: Activity, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            0 -> "Core_ActivityLifecycleHandler onStart() : Activity started: ${activity.javaClass.name}"
            else -> "Core_ActivityLifecycleHandler onStop() : Activity stopped: ${activity.javaClass.name}"
        }
}
