// The transport runtime's client metrics pieces under the names SwitchingCallback imports, with the constructor
// forms it calls (the messages' builders).
package metrics

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

typealias DropCount = LogEventDropped

/**
 * Builds one drop record: how many events were dropped, and the reason.
 */
fun DropCount(count: Long, reason: LogEventDropped.Reason): LogEventDropped =
    LogEventDropped.newBuilder().setEventsDroppedCount(count).setReason(reason).build()

typealias SourceDrops = LogSourceMetrics

/**
 * Builds one log source's entry with its list of drop records; a null source is stored as the
 * empty string.
 */
fun SourceDrops(source: String?, drops: List<LogEventDropped>): LogSourceMetrics =
    LogSourceMetrics.newBuilder().setLogSource(source ?: "").setLogEventDroppedList(drops).build()

typealias StorageUsage = StorageMetrics

/**
 * Builds the cache usage in bytes, current size first and the limit second; swapping the arguments
 * would report them the other way round.
 */
fun StorageUsage(usedBytes: Long, maxBytes: Long): StorageMetrics =
    StorageMetrics.newBuilder().setCurrentCacheSizeBytes(usedBytes).setMaxCacheSizeBytes(maxBytes).build()

typealias StorageReport = GlobalMetrics

/**
 * Wraps the cache usage as the report's global metrics.
 */
fun StorageReport(usage: StorageMetrics): GlobalMetrics = GlobalMetrics.newBuilder().setStorageMetrics(usage).build()

typealias MetricsReport = ClientMetrics

/**
 * Builds the full report from the time window, the per-source drop lists, the global storage
 * metrics and the app namespace. A null namespace is stored as the empty string, while window and
 * storage go to the builder as given.
 */
fun MetricsReport(window: TimeWindow?, sources: List<LogSourceMetrics>, storage: GlobalMetrics?, namespace: String?): ClientMetrics =
    ClientMetrics.newBuilder().setWindow(window).setLogSourceMetricsList(sources).setGlobalMetrics(storage)
        .setAppNamespace(namespace ?: "").build()
