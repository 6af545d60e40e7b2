// The transport contexts that still have stored events (kind 6), read from the event store's
// database.
package transport

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.runtime.util.PriorityMapping
import persistence.SQLiteEventStore_

typealias TransportContext = com.google.android.datatransport.runtime.TransportContext

/**
 * Called with an open database, it returns the built list of contexts as an untyped result.
 */
class TransportQuery(private val kind: Int) : (SQLiteDatabase) -> Any? {
    /**
     * Joining with events and selecting DISTINCT gives each context that has at least one event
     * exactly once, however many events it has.
     */
    override fun invoke(database: SQLiteDatabase): Any? = SQLiteEventStore_.tryWithCursor(
        database.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>(),
        ),
    ) { cursor ->
        val contexts = ArrayList<TransportContext>()
        while (cursor.moveToNext()) {
            // Extras are stored as Base64 text and may be null, and a null column builds a context
            // without extras.
            val extras = cursor.getString(3)
            // The priority column holds PriorityMapping's integer code, which is turned back into
            // a Priority here.
            contexts.add(
                TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras?.let { Base64.decode(it, Base64.DEFAULT) })
                    .build(),
            )
        }
        contexts
    }
}
