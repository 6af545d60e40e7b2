/*
 * Loads each listed report file, keeps the valid reports, sorts them with compareTo and sends them
 * in one "crash_reports" array; every sent report is cleared only if the reply has no error and
 * its success flag is true.
 */
package crashreport

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray

/** Sends the stored crash reports; a report the server took is deleted. */
object CrashReportUploader {
    @JvmStatic
    fun upload() {
        val reports = InstrumentUtility.listExceptionReportFiles()
            .map { InstrumentData.Builder.load(it) }
            .filter { it.isValid }
            .sortedWith { a, b -> a.compareTo(b) }
        // With no valid report, no request is made at all.
        if (reports.isEmpty()) return
        val array = JSONArray()
        reports.forEach { array.put(org.json.JSONObject(it.toString())) }
        InstrumentUtility.sendReports("crash_reports", array) { response ->
            if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                reports.forEach { it.clear() }
            }
        }
    }
}
