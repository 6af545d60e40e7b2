/*
 * Shows a local notification built from the extras of the broadcast it receives. Title, message
 * and channel id are required, while the deeplink and analytics event name are passed through even
 * when null.
 */
package com.dorravex.android.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ui.showLocalNotification
import timber.log.Timber

class ScheduledPushNotificationBroadcastReceiver : BroadcastReceiver() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.i("Starting ScheduledPushNotificationBroadcastReceiver...")
        val notificationTitle = intent.getStringExtra("NOTIFICATION_TITLE_EXTRA")
        val notificationMessage = intent.getStringExtra("NOTIFICATION_MESSAGE_EXTRA")
        val notificationChannelId = intent.getStringExtra("NOTIFICATION_CHANNEL_ID_EXTRA")
        // An intent without an id extra yields -1, which is still passed on as the notification
        // id.
        val notificationId = intent.getIntExtra("NOTIFICATION_ID_EXTRA", -1)
        val deeplink = intent.getStringExtra("NOTIFICATION_DEEPLINK")
        val onOpenAnalyticsKey = intent.getStringExtra("NOTIFICATION_ON_OPEN_ANALYTICS_EVENT")
        // If any of the three required extras is missing, the broadcast is ignored without any log
        // beyond the start message.
        if (notificationTitle != null && notificationMessage != null && notificationChannelId != null) {
            showLocalNotification(
                context = context,
                channelId = notificationChannelId,
                title = notificationTitle,
                message = notificationMessage,
                id = notificationId,
                deeplink = deeplink,
                onOpenAnalyticsEvent = onOpenAnalyticsKey
            )
        }
    }
}
