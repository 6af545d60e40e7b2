package reports

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * facebook-core's (served) report files and upload, under the member names the merged callback
 * (KindSwitchedHandler) calls on the hub n6.AppHelpers, whose import names this object.
 */
object ErrorReportFiles {
    @JvmStatic
    fun reportDirectory(): File? = InstrumentUtility.getInstrumentReportDir()

    @JvmStatic
    fun readReport(name: String): JSONObject? = InstrumentUtility.readFile(name, true)

    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(key, reports, callback)
}
