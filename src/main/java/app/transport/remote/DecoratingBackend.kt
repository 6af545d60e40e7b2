package app.transport.remote

import app.transport.TransportEvent

/** A transport backend, which adds its own fields to an event before the event is stored. */
fun interface DecoratingBackend {
    fun decorate(event: TransportEvent): TransportEvent
}
