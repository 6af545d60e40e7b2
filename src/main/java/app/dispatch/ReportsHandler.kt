package app.dispatch

import android.content.Context
import app.bridge.ReportingHelper
import app.network.SyncOption
import app.sdk.SdkInstance

/**
 * Written gap (the analytics SDK's report syncer, in no file): the handler whose syncData() log message
 * [BatchCacheLogSupplier] builds. It keeps each sync asked of the instance, with its trigger and option,
 * for the report batches to go out (the SDK's server is not rebuilt).
 */
class ReportsHandler(val sdkInstance: SdkInstance) {
    val syncs: MutableList<Pair<TriggerPoint, SyncOption>> = java.util.Collections.synchronizedList(ArrayList())

    /** Builds the instance's report batches from its waiting data points (one per instance, so batches are built one at a time). */
    private val batchHelper = ReportingHelper(sdkInstance)

    fun syncData(triggerPoint: TriggerPoint, context: Context, option: SyncOption) {
        sdkInstance.logger.log { "Core_ReportsHandler syncData() : triggerPoint: $triggerPoint" }
        batchHelper.sendEvents(context, null)
        syncs.add(triggerPoint to option)
    }
}
