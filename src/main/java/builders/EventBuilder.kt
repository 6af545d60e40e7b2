/*
 * Collects a stored event's fields one at a time and turns them into the transport runtime's
 * EventInternal. build checks the two required fields and copies every metadata pair.
 */
package builders

import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal

/** A stored event under construction, as the event store reads it back from a row. */
class EventBuilder {
    @JvmField var metadata: MutableMap<String, String> = HashMap()
    @JvmField var transportName: String? = null
    @JvmField var eventMillis = 0L
    @JvmField var uptimeMillis = 0L
    @JvmField var payload: EncodedPayload? = null
    @JvmField var code: Int? = null

    /**
     * A missing transportName or payload throws NullPointerException before anything is built;
     * code may stay null.
     */
    fun build(): EventInternal {
        val builder = EventInternal.builder()
            .setTransportName(transportName ?: throw NullPointerException("Null transportName"))
            .setEventMillis(eventMillis)
            .setUptimeMillis(uptimeMillis)
            .setEncodedPayload(payload ?: throw NullPointerException("Null encodedPayload"))
            .setCode(code)
        // Each metadata pair is added in the map's iteration order.
        for ((key, value) in metadata) builder.addMetadata(key, value)
        return builder.build()
    }
}
