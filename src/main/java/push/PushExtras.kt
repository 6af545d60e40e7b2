package push

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.google.firebase.messaging.RemoteMessage

/** The Klaviyo push helpers: the payload handed to the opened activity, and resource id checks. */
object PushExtras {
    /** Puts each data entry of [message] on [intent] as "com.klaviyo.<key>" (Klaviyo reads them when the push is opened). */
    fun addExtras(intent: Intent, message: RemoteMessage) {
        message.data.forEach { (key, value) -> intent.putExtra("com.klaviyo.$key", value) }
    }

    /** Whether [id] names a resource of the app. */
    fun isValid(id: Int, context: Context): Boolean {
        if (id == 0) return false
        return try {
            context.resources.getResourceName(id)
            true
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
