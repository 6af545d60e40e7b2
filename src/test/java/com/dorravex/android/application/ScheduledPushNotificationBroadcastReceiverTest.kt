/*
 * Calls onReceive directly with an intent that carries the title, message, channel id and
 * notification id as extras, and reads the result back from the shadowed NotificationManager by
 * id.
 */
package com.dorravex.android.application

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A scheduled local notification, as the alarm hands it to the receiver in its intent. */
@RunWith(RobolectricTestRunner::class)
class ScheduledPushNotificationBroadcastReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * A null title is stored as a null extra, which is the case withoutATitleNothingIsShown
     * covers; the id defaults to 42.
     */
    private fun intent(title: String?, id: Int = 42) = Intent().apply {
        putExtra("NOTIFICATION_TITLE_EXTRA", title)
        putExtra("NOTIFICATION_MESSAGE_EXTRA", "Time for your dose")
        putExtra("NOTIFICATION_CHANNEL_ID_EXTRA", "notifications")
        putExtra("NOTIFICATION_ID_EXTRA", id)
    }

    @Test
    fun showsTheNotificationTheIntentCarries() {
        // The channel the intent names is created first, since the receiver posts on that channel.
        manager.createNotificationChannel(NotificationChannel("notifications", "Notifications", NotificationManager.IMPORTANCE_DEFAULT))

        ScheduledPushNotificationBroadcastReceiver().onReceive(app, intent("Reminder"))

        val notification = shadowOf(manager).getNotification(42)
        assertEquals("Reminder", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time for your dose", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("notifications", notification.channelId)
    }

    @Test
    fun anEarlierNotificationKeepsItsOwnTapTargetWhenAnotherIsShown() {
        manager.createNotificationChannel(NotificationChannel("notifications", "Notifications", NotificationManager.IMPORTANCE_DEFAULT))

        // Two notifications with different ids and links are posted. If the second reused the
        // first's PendingIntent, the first's tap target would be replaced or cancelled, and the
        // checks on notification 1 look for both.
        ScheduledPushNotificationBroadcastReceiver().onReceive(app, intent("Morning", 1).putExtra("NOTIFICATION_DEEPLINK", "app://morning"))
        ScheduledPushNotificationBroadcastReceiver().onReceive(app, intent("Evening", 2).putExtra("NOTIFICATION_DEEPLINK", "app://evening"))

        val tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent)
        assertFalse(tap.isCanceled)
        assertEquals("app://morning", tap.savedIntent.getStringExtra("deeplink"))
    }

    @Test
    fun withoutATitleNothingIsShown() {
        // No channel is created here, and the test expects nothing to be posted.
        ScheduledPushNotificationBroadcastReceiver().onReceive(app, intent(null))

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
