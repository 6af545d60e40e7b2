package app.core2

import android.content.Context
import com.dordavel.channel.plugin.android.view.text_field.a_2
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Registers the device for push messages once notifications are allowed (MainActivity, after
 * POST_NOTIFICATIONS is granted): the same topic and token registration MainApplication does at
 * start, through Firebase Messaging.
 */
class PushNotificationManager(private val context: Context) {

    /** Subscribes to the "all" topic and fetches the FCM token, stored as "fcmToken". */
    fun register() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.subscribeToTopic("all")
        messaging.token.addOnCompleteListener(a_2(context, 15))
    }
}
