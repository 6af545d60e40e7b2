// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// small helpers of the SDK core.
package app.support

import android.content.Context

object SdkUtils {
    /** The application context of [context]. */
    fun contextOf(context: Context): Context = context.applicationContext ?: context

    /** Whether [environment] sends to MoEngage's test environment. */
    fun isDebug(environment: app.config.SavedEnvironment): Boolean = environment == app.config.SavedEnvironment.TEST

    /** [payload] for a log line: a JSON object indented, any other text as it is. */
    fun formatForLogging(payload: String): String =
        try {
            org.json.JSONObject(payload).toString(4)
        } catch (e: org.json.JSONException) {
            payload
        }
}
