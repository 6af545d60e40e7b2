package app.dispatch

import android.content.Context
import app.network.SyncOption
import app.sdk.SdkInstance

/**
 * Written gap (the analytics SDK's report syncer, in no file): the handler whose syncData() log message
 * [BatchCacheLogSupplier] builds. It keeps each sync asked of the instance, with its trigger and option,
 * for the report batches to go out (the SDK's server is not rebuilt).
 */
class ReportsHandler(val sdkInstance: SdkInstance) {
    val syncs: MutableList<Pair<TriggerPoint, SyncOption>> = java.util.Collections.synchronizedList(ArrayList())

    fun syncData(triggerPoint: TriggerPoint, context: Context, option: SyncOption) {
        sdkInstance.logger.log { "Core_ReportsHandler syncData() : triggerPoint: $triggerPoint" }
        syncs.add(triggerPoint to option)
    }
}
