package notifications

import android.content.Intent
import android.provider.Settings
import onboarding.notifications.NotificationsFragment

/**
 * The notifications step's actions (ScreenLambda kind 27): kind 1, the prompt's allow button, marks the
 * notifications handled and opens the app's notification settings (the step moves on when the user comes back).
 */
internal class NotificationsFragmentLambda(private val fragment: NotificationsFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 1) return
        fragment.vennSharedPreferences.markNotificationsManaged()
        fragment.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        )
    }
}
