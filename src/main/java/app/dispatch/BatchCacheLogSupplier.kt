/*
 * Lazily builds one log line for a batch sync. The constructor only stores the close flag, batch
 * index, batch list and wait time, and invoke() joins fixed labels with those values, so no string
 * is built until the supplier is invoked.
 */
package app.dispatch

import app.util3.ValueUtils

/**
 * Builds the connection cache log message of [ReportsHandler] syncData().
 */
class BatchCacheLogSupplier(
    handler: ReportsHandler,
    closeConnection: Boolean,
    currentBatchIndex: Int,
    batchData: List<*>,
    poolWaitTimeMillis: Long,
) : () -> String {

    override fun invoke(): String  {
        // batchData.size is read here at invoke time, not at construction, so the count is
        // whatever the list holds when the message is built.
        val builder = StringBuilder(header)
        builder.append(closeConnection)
            .append(currentBatchIndexTag)
            .append(currentBatchIndex)
            .append(batchedDataSizeTag)
            .append(batchData.size)
            .append(poolWaitTimeTag)
        // The final append and conversion to a string are left to ValueUtils.appendAndBuild, which
        // gets the wait time, a separator and the builder that already holds every other part.
        return ValueUtils.appendAndBuild(poolWaitTimeMillis, ", ", builder)
    }

    private val header = "Core_ReportsHandler syncData() : Connection Cache Data : closeConnection = "
    private val currentBatchIndexTag = ", currentBatchIndex = "
    private val batchedDataSizeTag = " batchedDataSize = "
    private val poolWaitTimeTag = ", pendingBatchCount = "

    @JvmField
    val handler: ReportsHandler
    @JvmField
    val closeConnection: Boolean
    @JvmField
    val currentBatchIndex: Int
    @JvmField
    val batchData: List<*>
    @JvmField
    val poolWaitTimeMillis: Long

    init {
        this.handler = handler
        this.closeConnection = closeConnection
        this.currentBatchIndex = currentBatchIndex
        this.batchData = batchData
        this.poolWaitTimeMillis = poolWaitTimeMillis
    }
}
