package s4

import app.storage.isSent
import event.OmetriaEvent

/**
 * The analytics SDK's event uploader under the name its lowered error handler uses: [e] the HTTP statuses it
 * retries; a retried batch's events are kept unsent for the next upload ([d]), a refused batch's are
 * flagged as [I] says.
 */
class n_2B(@JvmField val e: IntRange = 500..599) {
    fun I(events: List<OmetriaEvent>, sent: Boolean) = events.forEach { it.isSent = sent }

    companion object {
        @JvmStatic
        fun d(client: n_2B, events: List<OmetriaEvent>) = client.I(events, false)
    }
}
