package app.tasks

import app.transport.TransportContext
import app.transport.TransportEvent
import app.transport.scheduling.EventScheduler
import app.transport.store.EventStore

/** A step that runs inside the event store's critical section; kind 3 stores a scheduled event. */
class PendingTask(val scheduler: EventScheduler, val context: TransportContext, val event: TransportEvent, private val kind: Int) : Runnable {
    override fun run() {
        (scheduler.guard as EventStore).persist(context, event)
    }
}
