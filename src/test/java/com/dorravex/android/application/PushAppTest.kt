package com.dorravex.android.application

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notifications of a started app: a push that FCM hands to the manifest's messaging service, and a local reminder
 * that the start schedules from the store config, shown when its alarm goes off. The test does the host's part only
 * (FCM's delivery, the alarm).
 */
@RunWith(RobolectricTestRunner::class)
class PushAppTest {
    private val run = AppRun("push") { data ->
        data.getJSONObject("info")
            .put("pushSettings", JSONArray().put(JSONObject().put("type", "morningReminder")))
            .put("automaticPushNotifications", JSONArray().put(JSONObject().put("pushDeliveryCondition", "MorningReminder")
                .put("pushTitle", "Good morning").put("pushContent", "New arrivals are in").put("deeplink", "basket/open")))
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun stop() = run.close()

    /** What a tapped notification starts: the splash, carrying the notification's link. */
    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aReceivedPushIsShownAndItsTapOpensItsLink() {
        run.main()
        // FCM's part: the service that the manifest registers for messaging events gets the message.
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
            .serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java)).create().get()
        (service as FirebaseMessagingService).onMessageReceived(RemoteMessage.Builder("sender@fcm")
            .addData("pushType", "CAMPAIGN_NOTIFICATION").addData("deeplink", "basket/open").build())

        val notification = posted.single()
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("com.dorravex.android.ui.SplashActivity", opened(notification).component!!.className)
        assertEquals("basket/open", opened(notification).getStringExtra("deeplink"))
    }

    @Test
    fun theConfigsMorningReminderIsShownWhenItsAlarmGoesOff() {
        run.main()
        // The alarm's part: the reminder the start scheduled goes off.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == ScheduledPushNotificationBroadcastReceiver::class.java.name }
        alarm.operation!!.send()
        run.settle()

        val notification = posted.single()
        assertEquals("Good morning", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New arrivals are in", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("basket/open", opened(notification).getStringExtra("deeplink"))
    }
}
