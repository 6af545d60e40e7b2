// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the JSON forms of a session and of its traffic source.
package sessionjson

import org.json.JSONArray
import org.json.JSONObject
import usersession.UserSession

object SessionJson {
    @JvmStatic
    fun sourceToJson(source: Any?): JSONObject? = when (source) {
        null -> null
        is JSONObject -> source
        is Map<*, *> -> JSONObject(source)
        else -> JSONObject().put("source", source.toString())
    }

    @JvmStatic
    fun sessionToJson(session: UserSession): JSONObject? {
        val json = JSONObject().put("session_id", session.sessionId)
        val source = sourceToJson(session.source)
        if (source != null) json.put("source_array", JSONArray().put(source))
        return json.put("last_interaction_time", session.lastInteractionTime)
    }
}
