package tracking

import app.marketing.PushNotifications

/** Klaviyo's public API key: the one the application starts Klaviyo with (empty leaves it off). */
object KlaviyoTracker {
    val apiKey: String
        get() = PushNotifications.token
}
