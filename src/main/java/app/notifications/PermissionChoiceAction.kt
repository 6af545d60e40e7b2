package app.notifications

import app.prefs.AppPreferences

/**
 * A button of the notification permission screen: kind 0 allows notifications, kind 1 declines them. Either
 * way the choice is stored, notifications count as managed, and the screen finishes.
 */
class PermissionChoiceAction(
    private val preferences: AppPreferences,
    private val onFinish: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        preferences.setNotifications(kind == 0)
        preferences.markNotificationsManaged()
        onFinish()
    }
}
