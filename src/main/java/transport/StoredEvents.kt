package transport

import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal

/** An event as the transport stores it: the runtime's event with its payload encoded. */
class StoredEvent(@JvmField val event: EventInternal) {
    val transportName: String get() = event.transportName
    val eventMillis: Long get() = event.eventMillis
    val uptimeMillis: Long get() = event.uptimeMillis
    val payload: EncodedPayload get() = event.encodedPayload
    val code: Int? get() = event.code
    val metadata: Map<String, String> get() = event.metadata
}
