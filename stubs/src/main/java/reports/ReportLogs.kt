// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the report batches' module keys and log lines.
package reports

import sdkconfig.IntegratedModule

/** A module's report key: its name. */
object ModuleKeyMapper : (IntegratedModule) -> String {
    @JvmStatic
    val INSTANCE: ModuleKeyMapper get() = this

    override fun invoke(module: IntegratedModule): String = module.name
}

/** The report steps' log lines, by kind. */
class ReportLogMessage(private val owner: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_ReportsBatchHelper " + when (kind) {
        0 -> "building session meta"
        1 -> "building batch"
        2 -> "createAndSaveBatches() : started"
        3 -> "createAndSaveBatches() : nothing to send"
        4 -> "createAndSaveBatches() : saving the batch failed"
        5 -> "createAndSaveBatches() : deleting the batched data points failed"
        6 -> "createAndSaveBatches() : failed"
        7 -> "payload within the size limit"
        8 -> "one data point above the size limit, dropped"
        9 -> "payload above the size limit, splitting the batch"
        10 -> "integrated modules failed"
        else -> "building batch meta"
    }
}

/** The batch number in use (kind 0) or saved (kind 1). */
class BatchNumberLogMessage(private val owner: Any?, private val batchNumber: Long, private val kind: Int) : () -> String {
    override fun invoke(): String =
        "Core_ReportsBatchHelper createAndSaveBatches() : " + (if (kind == 0) "batch number " else "saving batch number ") + batchNumber
}

/** The size of a built payload in bytes. */
class PayloadSizeLogMessage(private val owner: Any?, private val size: Int, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_ReportsBatchHelper payload size: $size bytes"
}
