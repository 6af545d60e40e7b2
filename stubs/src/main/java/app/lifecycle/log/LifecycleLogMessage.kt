// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the lifecycle handler's log lines (2, 4: a start or stop failed, 3: a stop was counted, 5: an activity start is tracked, 6: tracking it failed).
package app.lifecycle.log

class LifecycleLogMessage(val handler: Any, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            2 -> "Core_ActivityLifecycleHandler onActivityStarted() : "
            3 -> "Core_ActivityLifecycleHandler onActivityStopped() : Activity counter decremented"
            4 -> "Core_ActivityLifecycleHandler onActivityStopped() : "
            5 -> "Core_ActivityLifecycleHandler onStart() : tracking activity start"
            6 -> "Core_ActivityLifecycleHandler onStart() : failed"
            else -> "Core_ActivityLifecycleHandler "
        }
}
