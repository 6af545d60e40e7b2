/*
 * Turns an analytics event into a JSON object field by field, and a list of events into a JSON
 * array kept in list order.
 */
package serializer

import event.OmetriaEvent
import org.json.JSONArray
import org.json.JSONObject

/** Writes the analytics SDK's events as JSON (the stored list and the upload body). */
object EventsSerializer {
    fun toJson(event: OmetriaEvent): JSONObject {
        val json = JSONObject()
        json.put("eventId", event.eventId)
        json.put("processed", event.processed)
        json.put("dtOccurred", event.dtOccurred)
        json.put("appId", event.appId)
        json.put("installationId", event.installationId)
        json.put("appVersion", event.appVersion)
        json.put("appBuildNumber", event.appBuildNumber)
        json.put("sdkVersion", event.sdkVersion)
        json.put("platform", event.platform)
        json.put("osVersion", event.osVersion)
        json.put("deviceManufacturer", event.deviceManufacturer)
        json.put("deviceModel", event.deviceModel)
        json.put("type", event.type)
        // Data is written only when present, wrapped in a JSONObject. A null data leaves the key
        // out rather than writing null.
        event.data?.let { json.put("data", JSONObject(it)) }
        return json
    }

    /**
     * An empty list gives an empty array.
     */
    fun toJsonArray(events: List<OmetriaEvent>): JSONArray {
        val array = JSONArray()
        events.forEach { array.put(toJson(it)) }
        return array
    }
}
