/*
 * Packs a scheduled local notification's title, message, channel, deep link and open-analytics
 * event into an explicit broadcast Intent aimed at the receiver by class name.
 */
package app.notifications

import android.content.Context
import android.content.Intent

/**
 * Builds the broadcast a scheduled local notification fires: the extras
 * ScheduledPushNotificationBroadcastReceiver reads to show it.
 */
object ScheduledPushIntents {
    /**
     * The receiver is named only by a string, so renaming it is not caught when compiling. The
     * extra keys must match the ones it reads, and null values are stored as null extras.
     */
    fun createIntent(
        context: Context,
        title: String?,
        message: String?,
        channelId: String,
        deeplink: String?,
        onOpenAnalyticsEvent: String?,
    ): Intent =
        Intent().setClassName(context, "com.dorravex.android.application.ScheduledPushNotificationBroadcastReceiver")
            .putExtra("NOTIFICATION_TITLE_EXTRA", title)
            .putExtra("NOTIFICATION_MESSAGE_EXTRA", message)
            .putExtra("NOTIFICATION_CHANNEL_ID_EXTRA", channelId)
            .putExtra("NOTIFICATION_DEEPLINK", deeplink)
            .putExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT", onOpenAnalyticsEvent)
}
