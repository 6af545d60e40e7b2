// Reads the transport runtime's dropped-event counts into its client metrics (kind 7: the rows of
// log_event_dropped, grouped by log source, then the time window, global metrics and namespace).
package cursors

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import javax.inject.Provider
import persistence.SQLiteEventStore
import persistence.privateCall
import persistence.privateField

/**
 * Turns each dropped-event row into a LogEventDropped grouped by log source in map. It then fills
 * builder with those groups and with the store's time window, global metrics and namespace.
 * Entries already in map are included too.
 */
class CursorHandler(
    private val store: SQLiteEventStore,
    private val map: MutableMap<Any?, Any?>,
    private val builder: ClientMetrics.Builder,
    private val kind: Int,
) : (Cursor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            // The columns are: 0 the log source, 1 the reason number, 2 the dropped count.
            val logSource = cursor.getString(0)
            val code = cursor.getInt(1)
            // A number that matches no Reason falls back to REASON_UNKNOWN instead of failing.
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == code }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            (map.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        // Each source gets one LogSourceMetrics with its drops in row order; the sources follow
        // the map's own iteration order.
        for ((source, list) in map) {
            builder.addLogSourceMetrics(
                LogSourceMetrics.newBuilder().setLogSource(source as String)
                    .setLogEventDroppedList(list as List<LogEventDropped>).build(),
            )
        }
        // These three come from the store through privateCall and privateField, after the
        // per-source entries are added.
        builder.setWindow(store.privateCall("getTimeWindow") as TimeWindow)
        builder.setGlobalMetrics(store.privateCall("getGlobalMetrics") as GlobalMetrics)
        builder.setAppNamespace((store.privateField("packageName") as Provider<String>).get())
        // The cursor is read to its end but is not closed here.
        return builder.build()
    }
}
