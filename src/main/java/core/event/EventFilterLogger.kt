/*
 * Builds, when invoked, the reason an event name was filtered out: blacklisted for type 0, or
 * missing from the GDPR whitelist for any other type.
 */
package core.event

class EventFilterLogger(
    val handler: EventHandler,
    val eventName: String,
    private val type: Int,
) : Function0<String> {
    override fun invoke(): String =
        when (type) {
            // shouldTrackEvent passes 0 when the blacklist rejects the name and 1 when the GDPR
            // whitelist does.
            0 -> "Core_EventHandler shouldTrackEvent(): $eventName event is blacklisted"
            else -> "Core_EventHandler shouldTrackEvent(): $eventName is not whitelisted in gdpr"
        }
}
