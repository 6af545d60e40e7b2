// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a log line that names a detail: kind 5 the entries too large to send, kind 6 the module meta.
package logmessages

class DetailLogMessage(private val kind: Int, private val owner: Any?, private val detail: Any?) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "Core_ReportsBatchHelper createAndSaveBatches() : deleting data points above the size limit"
        6 -> "Core_ReportsBatchHelper integrated modules: $detail"
        else -> "Core_ReportsBatchHelper $detail"
    }
}
