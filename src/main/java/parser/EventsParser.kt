/*
 * Rebuilds OmetriaEvent objects, in array order, from a JSON array string. Required fields go
 * through getString, so a missing one throws JSONException and no list is returned.
 */
package parser

import event.OmetriaEvent
import org.json.JSONArray
import org.json.JSONObject

/** Reads the analytics SDK's stored events back from the JSON list EventsSerializer writes. */
object EventsParser {
    fun parseEvents(json: String): MutableList<OmetriaEvent> {
        val array = JSONArray(json)
        // Presized to the element count, since exactly one event is added per element.
        val events = ArrayList<OmetriaEvent>(array.length())
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            events.add(
                OmetriaEvent(
                    item.getString("eventId"),
                    item.optBoolean("processed", false),
                    item.getString("dtOccurred"),
                    item.getString("appId"),
                    item.optStringOrNull("installationId"),
                    item.optStringOrNull("appVersion"),
                    item.getString("appBuildNumber"),
                    item.getString("sdkVersion"),
                    item.getString("platform"),
                    item.getString("osVersion"),
                    item.getString("deviceManufacturer"),
                    item.getString("deviceModel"),
                    item.getString("type"),
                    item.optJSONObject("data")?.toMap(),
                )
            )
        }
        return events
    }

    /**
     * isNull covers both a missing key and an explicit JSON null, so neither becomes the text
     * "null".
     */
    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else getString(name)

    private fun JSONObject.toMap(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // Values are kept as org.json gives them, so nested objects stay JSONObject; LinkedHashMap
        // keeps the keys' iteration order.
        keys().forEach { key -> map[key] = get(key) }
        return map
    }
}
