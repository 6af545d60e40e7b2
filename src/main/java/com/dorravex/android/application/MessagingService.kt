/*
 * Receives Firebase Cloud Messaging pushes and refreshed registration tokens. onMessageReceived
 * routes each message in order: MoEngage payloads go to MoEngageHelper, then payloads with a "_k"
 * key and a title or body go to PushNotifications when it holds a non-empty token, and anything
 * left becomes at most one local notification chosen by the "pushType" data value, unless the
 * "notifications" preference is false. onNewToken saves each new token and passes it to MoEngage
 * and, under the same PushNotifications token check, to Klaviyo.
 */
package com.dorravex.android.application

import core.AppConstants
import com.dorravex.android.R
import app.core2.BaseMessagingService
import app.marketing.MoEngageHelper
import app.marketing.PushNotifications
import ui.showLocalNotification
import com.google.firebase.messaging.RemoteMessage
import com.klaviyo.analytics.Klaviyo
import javax.inject.Inject
import app.prefs.putStringPref
import pricing.VennSharedPreferences
import timber.log.Timber

class MessagingService : BaseMessagingService() {
    /**
     * Holds the "notifications" switch read before any local notification and the "fcmToken" value
     * written on refresh.
     */
    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences
    @Inject lateinit var appConstants: AppConstants

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.i("MessagingService: onMessageReceived")
        super.onMessageReceived(message)
        try {
            // Handle MoEngage push payloads first
            if (MoEngageHelper.isMoEngagePush(message.data)) {
                MoEngageHelper.handlePushPayload(application, message.data)
                return
            }
            // Payloads marked with "_k" that carry a title or body are shown by PushNotifications
            if (PushNotifications.token.isNotEmpty()) {
                if (message.data.containsKey("_k")) {
                    if (message.data["title"] != null) {
                        PushNotifications.showNotification(message, this)
                        return
                    }
                    // A "_k" payload with neither title nor body is not consumed here and
                    // continues to the local-notification path.
                    if (message.data["body"] != null) {
                        PushNotifications.showNotification(message, this)
                        return
                    }
                }
            }
        }
        catch (e: Exception) {
            // An exception in the routing above drops the message entirely: no local notification
            // is built for it.
            return
        }

        try {
            // A missing "deeplink" key yields null, which is passed unchanged to whichever
            // notification is built below.
            val deeplink: String? = try {
                message.data["deeplink"]
            } catch (e: Exception) {
                null
            }

            Timber.i("Message data: ${message.data}")

            // A missing "notifications" key counts as enabled, so only an explicit false
            // suppresses local notifications; payloads consumed above never reach this check.
            val areNotificationsEnabled = vennSharedPreferences.preferences.getBoolean("notifications", true)

            if (!areNotificationsEnabled) return

            // A missing pushType, or one not matched below, falls through to the generic
            // notification after this block; each matched branch returns so only one notification
            // is shown per message.
            message.data["pushType"]?.let { pushType ->
                when (pushType) {
                    "ORDER_SHIPPED_NOTIFICATION" -> {
                        Timber.d("Showing order shipped push notification")
                        // Order-shipped text comes from one string resource used for both title
                        // and body, so the payload's own title and body are not used in this
                        // branch.
                        showLocalNotification(
                            context = this,
                            channelId = appConstants.notificationChannelId(),

                            title = getString(R.string.order_shipped_pn),
                            message = getString(R.string.order_shipped_pn),
                            id = 987234,
                            deeplink = deeplink,
                            onOpenAnalyticsEvent = "opened_order_shipped_push_notification"
                        )
                        return
                    }
                    "CAMPAIGN_NOTIFICATION" -> {
                        Timber.d("Showing campaign notification")
                        // Campaign, restock and abandoned-basket branches build the same
                        // notification as the generic fallback and differ only in the analytics
                        // event name.
                        showLocalNotification(
                            context = this,
                            channelId = appConstants.notificationChannelId(),
                            title = message.notification?.title ?: getString(R.string.app_name),
                            message = message.notification?.body ?: "",
                            id = 987234,
                            deeplink = deeplink,
                            onOpenAnalyticsEvent = "opened_campaign_push_notification"
                        )
                        return
                    }
                    "RESTOCK_NOTIFICATION" -> {
                        Timber.d("Showing restock notification")
                        showLocalNotification(
                            context = this,
                            channelId = appConstants.notificationChannelId(),
                            title = message.notification?.title ?: getString(R.string.app_name),
                            message = message.notification?.body ?: "",
                            id = 987234,
                            deeplink = deeplink,
                            onOpenAnalyticsEvent = "opened_restock_push_notification"
                        )
                        return
                    }
                    "ABANDONED_BASKET_NOTIFICATION" -> {
                        Timber.d("Showing abandoned basket notification")
                        showLocalNotification(
                            context = this,
                            channelId = appConstants.notificationChannelId(),

                            title = message.notification?.title ?: getString(R.string.app_name),
                            message = message.notification?.body ?: "",
                            id = 987234,
                            deeplink = deeplink,
                            onOpenAnalyticsEvent = "opened_abandoned_basket_push_notification"
                        )
                        return
                    }
                }
            }
            Timber.d("Showing unknown type notification")
            // With no notification part, the title falls back to the app name and the body to an
            // empty string.
            showLocalNotification(
                context = this,
                channelId = appConstants.notificationChannelId(),

                title = message.notification?.title ?: getString(R.string.app_name),
                message = message.notification?.body ?: "",
                id = 987234,
                deeplink = deeplink,
                onOpenAnalyticsEvent = "opened_push_notification"
            )
        } catch (e: Exception) {
            // Failures while building the notification are logged and swallowed so the callback
            // itself does not throw.
            Timber.e(e, "MessagingService: failed to show local notification")
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token")
        vennSharedPreferences.preferences.putStringPref("fcmToken", token)
        MoEngageHelper.registerPushToken(application, token)
        // Klaviyo receives the token only under the same non-empty PushNotifications token
        // condition used to route "_k" payloads.
        if (PushNotifications.token.isNotEmpty()) {
            // Send this token to Klaviyo backend
            Klaviyo.setPushToken(token)
        }
    }
}
