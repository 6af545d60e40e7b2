package reports

import org.json.JSONObject

/** One stored error report of the SDK: its file, when it was written and its message. */
class ErrorReport {
    var filename: String? = null
    var timestamp: Long? = null
    var message: String? = null

    /** The report as the server takes it. */
    override fun toString(): String =
        JSONObject().put("timestamp", timestamp).put("error_message", message).toString()
}
