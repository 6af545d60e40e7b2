package core.event

/**
 * Written gap: the event handler's log lines (0: whitelisting on, 1: event tracked, 2: event not
 * tracked, 3: event stored, 4: batch limit reached, 5: tracking failed).
 */
class EventHandlerLogMessage(val handler: EventHandler, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        "Core_EventHandler " +
            when (kind) {
                0 -> "shouldTrackEvent() : gdpr whitelisting enabled"
                1 -> "trackEvent() : "
                2 -> "trackEvent() : Cannot track event, SDK or tracking disabled"
                3 -> "trackEvent() : Event stored"
                4 -> "trackEvent() : Batch count reached, will sync data"
                else -> "trackEvent() : "
            }
}
