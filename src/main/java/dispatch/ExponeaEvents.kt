package dispatch

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList

/** Exponea's trackEvent as the analytics tracker calls it (properties as a map or a PropertiesList). */
object ExponeaEvents {
    /** Tracks [eventType] with [properties]; a null [timestamp] stands for now. */
    fun track(properties: Any, exponea: Exponea, timestamp: Double?, eventType: String?) {
        @Suppress("UNCHECKED_CAST")
        val list = properties as? PropertiesList ?: PropertiesList(HashMap(properties as Map<String, Any>))
        if (timestamp == null) {
            exponea.trackEvent(list, eventType = eventType)
        } else {
            exponea.trackEvent(list, timestamp, eventType)
        }
    }
}
