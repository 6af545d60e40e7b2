package sdkconfig

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentUtility
import reports.ErrorReport

// facebook-core's (served) error report pieces under the names the merged callback (KindSwitchedHandler) uses.

/** The SDK: one a process. */
class SdkState private constructor() {
    companion object {
        @JvmField
        val INSTANCE: FacebookSdk = FacebookSdk
    }
}

/** Whether the SDK's reports may be sent: automatic app-event logging. */
object Config {
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}

/** The answer to a batch of error reports (kind 2): a taken batch deletes the reports' files. */
class ListCallback(private val reports: List<ErrorReport>, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                reports.forEach { report -> report.filename?.let { InstrumentUtility.deleteFile(it) } }
            }
        } catch (e: org.json.JSONException) {
            // an unreadable answer keeps the files for the next start
        }
    }
}
