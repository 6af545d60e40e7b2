// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a push notification's payload, as the push module's log messages print it.
package app.payload

import android.os.Bundle

class NotificationPayload(val payload: Bundle) {
    override fun toString(): String = "NotificationPayload(payload=$payload)"
}
