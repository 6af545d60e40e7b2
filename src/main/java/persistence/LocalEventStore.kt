// The transport runtime's event store as SwitchingCallback's kinds (its insert, load and metrics lambdas) read it.
package persistence

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.util.PriorityMapping
import javax.inject.Provider

/** A function run on the store's database. */
fun interface StoreFunction<T, U> {
    fun apply(o: T): U
}

/** An event read back from the store: its row id, destination and event. */
typealias SavedEvent = PersistedEvent

fun SavedEvent(id: Long, context: TransportContext?, event: EventInternal): PersistedEvent =
    PersistedEvent.create(id, context!!, event)

/** The store over [store]: its database, config, clock, namespace and transactions. */
class LocalEventStore(private val store: SQLiteEventStore) {
    fun getDatabase(): SQLiteDatabase = store.getDatabase()

    val config: StoreConfig get() = store.config

    val clock: Clock get() = store.clock

    @Suppress("UNCHECKED_CAST")
    val namespaceProvider: Provider<String> get() = store.privateField("packageName") as Provider<String>

    fun recordDropped(count: Long, reason: LogEventDropped.Reason, transportName: String) =
        store.recordLogEventDropped(count, reason, transportName)

    /** Runs [function] on the database in one transaction. */
    @Suppress("UNCHECKED_CAST")
    fun inTransaction(function: StoreFunction<*, *>): Any? =
        store.inTransaction { (function as StoreFunction<SQLiteDatabase, Any?>).apply(it) }

    companion object {
        /** The encoding of a payload stored without one. */
        @JvmField
        val DEFAULT_ENCODING: Encoding = Encoding.of("proto")

        /** The row id of [context] among the stored transport contexts, or null when it has none yet. */
        @JvmStatic
        fun findContextId(database: SQLiteDatabase, context: TransportContext): Long? {
            val args = arrayListOf(context.backendName, PriorityMapping.toInt(context.priority).toString())
            val extras = context.extras
            val where = StringBuilder("backend_name = ? and priority = ?")
            if (extras == null) {
                where.append(" and extras is null")
            } else {
                where.append(" and extras = ?")
                args.add(Base64.encodeToString(extras, 0))
            }
            return database.query("transport_contexts", arrayOf("_id"), where.toString(), args.toTypedArray(), null, null, null)
                .use { if (it.moveToNext()) it.getLong(0) else null }
        }
    }
}

/** Reads the metrics' time window: from the last upload to [now]. */
class TimeWindowFunction(private val now: Long) : StoreFunction<SQLiteDatabase, TimeWindow> {
    override fun apply(o: SQLiteDatabase): TimeWindow {
        val start = o.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf())
            .use { if (it.moveToNext()) it.getLong(0) else 0L }
        return TimeWindow.newBuilder().setStartMs(start).setEndMs(now).build()
    }
}
