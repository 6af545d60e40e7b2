package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app post notifications (the app-wide switch in the system settings). */
class NotificationPermissionChecker(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
