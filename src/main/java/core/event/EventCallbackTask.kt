/*
 * Builds, only when invoked, a log message naming an event that cannot be tracked and its byte
 * size.
 */
package core.event

import model.AnalyticsEvent

class EventCallbackTask(
    val eventSize: Int,
    val handler: EventHandler,
    val event: AnalyticsEvent,
) : Function0<String> {
    override fun invoke(): String =
        "Core_EventHandler trackEvent() : Can't track ${this.event.name} size of $eventSize"
}
