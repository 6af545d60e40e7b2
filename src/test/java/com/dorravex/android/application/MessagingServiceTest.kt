/*
 * Builds MessagingService with Robolectric and feeds it data-only RemoteMessages made by push. It
 * then checks the notifications the shadowed NotificationManager recorded, or the token kept in
 * the service's preferences. The Klaviyo cases set PushNotifications.token and grant
 * POST_NOTIFICATIONS first, and tearDown resets the token after every test so it does not carry
 * into the next.
 */
package com.dorravex.android.application

import android.app.Notification
import android.app.NotificationManager
import android.Manifest
import app.marketing.PushNotifications
import com.dorravex.android.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Incoming FCM messages as the app's messaging service routes them (the service is injected through the app's graph). */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Lazy, so within each test the service is created, and its onCreate run, on first use after
     * the application is up.
     */
    private val service by lazy { Robolectric.buildService(MessagingService::class.java).create().get() }
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Each pair becomes one data entry, and no notification payload is set, so the service sees
     * data only.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm").apply { data.forEach { (k, v) -> addData(k, v) } }.build()

    @Test
    fun orderShippedPushShowsTheFixedTextOnTheAppsChannel() {
        service.onMessageReceived(push("pushType" to "ORDER_SHIPPED_NOTIFICATION", "deeplink" to "app://orders"))

        val notification = posted.single()
        assertEquals(app.getString(R.string.order_shipped_pn), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.appConstants.notificationChannelId(), notification.channelId)
    }

    @Test
    fun nothingIsShownWhenTheShopperTurnedNotificationsOff() {
        // The test uses commit rather than apply so the switch is written before the message
        // arrives.
        service.vennSharedPreferences.preferences.edit().putBoolean("notifications", false).commit()

        service.onMessageReceived(push("pushType" to "CAMPAIGN_NOTIFICATION"))

        assertTrue(posted.isEmpty())
    }

    @After
    fun tearDown() {
        PushNotifications.token = ""
    }

    @Test
    fun klaviyoPushIsDrawnByPushNotificationsOnTheChannelItNames() {
        PushNotifications.token = "klaviyo-key"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The message names its own channel, offers, rather than the app's channel, and the
        // notification is expected on that one.
        service.onMessageReceived(push("_k" to "{}", "title" to "Back in stock", "body" to "Your size is back", "channel_id" to "offers"))

        val notification = posted.single()
        assertEquals("Back in stock", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("offers", notification.channelId)
    }

    @Test
    fun klaviyoPushWithANonNumericCountIsStillShown() {
        PushNotifications.token = "klaviyo-key"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        service.onMessageReceived(push("_k" to "{}", "title" to "Back in stock", "notification_count" to "many"))

        assertEquals("Back in stock", posted.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aNewTokenIsStoredForTheNextStart() {
        // The token is read back through getFcmToken on the same preferences object the service
        // wrote to.
        service.onNewToken("token-1")

        assertEquals("token-1", service.vennSharedPreferences.getFcmToken())
    }
}
