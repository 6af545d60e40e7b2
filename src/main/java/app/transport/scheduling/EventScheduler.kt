package app.transport.scheduling

/** Schedules transport events: [backendRegistry] holds the backend of each name and [guard] the event store. */
class EventScheduler(val backendRegistry: Map<String, Any>, val guard: Any) {
    companion object {
        @JvmField
        val LOGGER: java.util.logging.Logger = java.util.logging.Logger.getLogger(EventScheduler::class.java.name)
    }
}
