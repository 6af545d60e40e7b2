/*
 * Maps an id to one log message for the permission activity's lifecycle and
 * notification-permission steps. This lets a single class serve every message as a () -> Any?
 * function. Ids 0 to 9 have fixed texts, and any other id gives a generic one.
 */
package app.permission

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionActivityLog(
    private val activity: PermissionActivity,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> "$TAG onCreate() : "
            1 -> "$TAG onPause() : "
            2 -> "$TAG onResume() : "
            3 -> "$TAG onStart() : "
            4 -> "$TAG onStop() : "
            5 -> "$TAG requestNotificationPermission() : Requesting permission"
            6 -> "$TAG requestNotificationPermission() : "
            7 -> "$TAG requestNotificationPermissionLauncher : Permission Granted."
            8 -> "$TAG requestNotificationPermissionLauncher : Permission Denied."
            9 -> "$TAG requestNotificationPermissionLauncher : Finishing activity."
            else -> "$TAG () : "
        }
    }

    /**
     * The prefix is read from activity.F on each call rather than stored, so it reflects that
     * value at the time the message is built.
     */
    private val TAG get() = activity.F
}
