/*
 * Builds, when invoked, either a flush notice (type 0) or a cannot-track notice (any other type)
 * naming the event.
 */
package core.event

import model.AnalyticsEvent

class EventFlushLogger(
    val handler: EventHandler,
    val event: AnalyticsEvent,
    private val type: Int,
) : Function0<String> {
    override fun invoke(): String =
        when (type) {
            // trackAfterCheck uses type 0 just before an event-triggered sync and type 1 when
            // filtering rejects the event.
            0 -> "Core_EventHandler flushIfRequired() : flushing data, event: ${this.event.name}"
            else -> "Core_EventHandler trackEvent() : Cannot track event ${this.event.name}"
        }
}
