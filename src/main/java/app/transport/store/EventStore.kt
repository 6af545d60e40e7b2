package app.transport.store

import app.transport.TransportContext
import app.transport.TransportEvent

/** Keeps the scheduled events of each backend until they are sent; its critical sections run one at a time. */
class EventStore {
    val events: MutableList<Pair<TransportContext, TransportEvent>> = ArrayList()

    fun runCriticalSection(section: Runnable) = synchronized(this) { section.run() }

    fun persist(context: TransportContext, event: TransportEvent) {
        events.add(context to event)
    }
}
