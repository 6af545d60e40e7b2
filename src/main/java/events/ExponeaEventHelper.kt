package events

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList

/** Exponea's trackEvent as the splash calls it: [properties] as the event's properties, now when no [timestamp] is given. */
object ExponeaEventHelper {
    fun trackEvent(properties: Map<String, Any?>, exponea: Exponea, timestamp: Double?, eventType: String) {
        val values = HashMap<String, Any>()
        properties.forEach { (key, value) -> if (value != null) values[key] = value }
        exponea.trackEvent(PropertiesList(values), timestamp ?: System.currentTimeMillis() / 1000.0, eventType)
    }
}
