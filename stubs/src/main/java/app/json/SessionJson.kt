// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the source of a stored user session, read back from its JSON.
package app.json

import app.model.SessionData
import org.json.JSONObject

fun sessionSourceFromJson(jsonObject: JSONObject): SessionData? {
    val source = jsonObject.optJSONObject("source") ?: return null
    val extras = HashMap<String, String>()
    source.optJSONObject("extras")?.let { json -> json.keys().forEach { extras[it] = json.getString(it) } }
    return SessionData(if (source.isNull("source_url")) null else source.getString("source_url"), extras)
}
