package ometriaapi

import event.OmetriaEvent
import network.ConnectionFactory
import serializer.EventsSerializer
import java.nio.charset.Charset

/** The analytics SDK's API client: posts batches of events as JSON. */
class ApiClient {
    lateinit var connectionFactory: ConnectionFactory
    lateinit var charset: Charset

    /** Posts [events] in one request; true when the server accepted them (a 2xx answer). */
    fun postEvents(events: List<OmetriaEvent>): Boolean {
        val body = EventsSerializer.toJsonArray(events).toString().toByteArray(charset)
        val connection = connectionFactory.open(EVENTS_PATH)
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=" + charset.name())
            connection.outputStream.use { it.write(body) }
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val EVENTS_PATH = "tordanix/events"
    }
}
