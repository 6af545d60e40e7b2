// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// whether the app is in the foreground: an activity is started (callbacks.LifecycleHooks counts them).
package lifecycle

import callbacks.LifecycleHooks

object LifecycleState {
    val isForeground: Boolean
        get() = LifecycleHooks.startedActivities > 0
}
