package app.transport

/** Which backend a transport event goes to. */
data class TransportContext(val backendName: String)

/** One event that a transport sends: its name and encoded payload. */
class TransportEvent(val name: String, val payload: ByteArray)

/** Hears whether an event was scheduled; null when it was. */
fun interface TransportCallback {
    fun onSchedule(error: Exception?)
}
