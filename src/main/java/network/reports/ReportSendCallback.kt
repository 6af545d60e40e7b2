package network.reports

import api.ResponseCallback
import com.facebook.GraphResponse
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import guard.ErrorGuard
import com.facebook.internal.instrument.InstrumentUtility as AppHelpers
import org.json.JSONException
import report.ValidReport

/**
 * A [ResponseCallback] that, when the API response carries no error and reports success,
 * deletes the files of the given reports.
 * @param validReports The reports whose files are deleted after a successful response.
 * @param type 0 runs the deletion guarded by [ErrorGuard], any other value runs it directly.
 */
internal class ReportSendCallback(

    private val validReports: List<ValidReport>,
    private val type: Int
) : ResponseCallback {

    override fun onResponse(responseObj: GraphResponse) {
        when (type) {
            0 -> {
                // Guarded by the ErrorReportSender class, not this one; while that class is
                // flagged as crashing, type 0 skips deletion and the files stay.
                if (!ErrorGuard.isObjectCrashing(ErrorReportHandler::class.java)) {
                    try {
                        reportListDeletionCallback(validReports, responseObj)
                    } catch (e: Throwable) {
                        ErrorGuard.handleThrowable(ErrorReportHandler::class.java, e)
                    }
                }
            }
            else -> {
                // No guard here, so any exception other than JSONException reaches the caller.
                reportListDeletionCallback(validReports, responseObj)
            }
        }
    }

    private fun reportListDeletionCallback(validReports: List<ValidReport>, responseObj: GraphResponse) {
        try {
            // Files are deleted only if there is no error and success is true; a null jsonObject
            // keeps them, and a missing or non-boolean key throws JSONException.
            if (responseObj.error == null && responseObj.jsonObject?.getBoolean("success") == true) {
                for (report in validReports) {
                    AppHelpers.deleteFile(report.filename)
                }
            }
        } catch (e: JSONException) {
            // a malformed response leaves the report files in place
        }
    }
}
