/*
 * Builds and posts a local notification that, when tapped, opens the splash activity with the
 * deeplink and analytics event as extras. The intent is wrapped in an immutable pending intent
 * keyed by the notification id, then posted with big-text style and auto-cancel.
 */
package ui

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import timber.log.Timber

fun showLocalNotification(
    context: Context,
    channelId: String,
    title: String,
    message: String,
    id: Int,
    deeplink: String?,
    onOpenAnalyticsEvent: String?,
) {
    val intent = Intent().setClassName(context, "com.dorravex.android.ui.SplashActivity")
    intent.putExtra("deeplink", deeplink)
    intent.putExtra("ANALYTICS_EVENT_EXTRA", onOpenAnalyticsEvent)
    // If a splash activity is already in the task, it is brought to the top and reused rather than
    // a new one being stacked.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    // The id as request code gives each notification its own pending intent, and
    // FLAG_CANCEL_CURRENT replaces an earlier one with that id so its extras are current.
    val pendingIntent = PendingIntent.getActivity(
        context,
        id,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(2131231871)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setContentIntent(pendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()
    // Auto-cancel removes the notification once it is tapped.
    notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
    val notificationManager = NotificationManagerCompat.from(context)
    Timber.i("Showing push notification: $id $channelId $title $message")
    // With a null tag the id alone identifies the notification, so posting again with the same
    // id replaces the earlier one.
    notificationManager.notify(null, id, notification)
}
