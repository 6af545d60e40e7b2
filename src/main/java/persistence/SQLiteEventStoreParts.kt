// The transport runtime's event store as MultiCallbackAdapter reads it: its package-private and
// private members (the database, the wall clock, the config, a transaction, the cursor helper) are
// reached by reflection or done through its public API.
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.time.Clock

typealias SQLiteEventStore = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

internal fun SQLiteEventStore.privateField(name: String): Any? =
    SQLiteEventStore::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal fun SQLiteEventStore.privateCall(name: String): Any? =
    SQLiteEventStore::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

/** The store's open database (its package-private `getDb`). */
fun SQLiteEventStore.getDatabase(): SQLiteDatabase = privateCall("getDb") as SQLiteDatabase

/** The store's wall clock. */
val SQLiteEventStore.clock: Clock get() = privateField("wallClock") as Clock

/** The store's config (package-private `EventStoreConfig`). */
val SQLiteEventStore.config: StoreConfig get() = StoreConfig(privateField("config")!!)

/** Runs [work] on the store's database in one transaction, committed when [work] returns. */
fun SQLiteEventStore.inTransaction(work: (SQLiteDatabase) -> Any?): Any? {
    val database = getDatabase()
    database.beginTransaction()
    try {
        val result = work(database)
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}

/** The config values the store's clean-up reads. */
class StoreConfig(private val config: Any) {
    private fun read(name: String): Any =
        Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig")
            .getDeclaredMethod(name).apply { isAccessible = true }.invoke(config)!!

    val eventCleanUpAge: Long
        get() = read("getEventCleanUpAge") as Long

    /** The most bytes the store may take. */
    val maxStorageSize: Long
        get() = read("getMaxStorageSizeInBytes") as Long

    /** The most payload bytes kept in one row; a longer payload is stored in chunks. */
    val maxBlobSize: Int
        get() = read("getMaxBlobByteSizePerRow") as Int

    companion object {
        /** The transport runtime's default config. */
        @JvmField
        val DEFAULT = StoreConfig(
            Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig")
                .getDeclaredField("DEFAULT").apply { isAccessible = true }.get(null)!!
        )
    }
}

object SQLiteEventStore_ {
    /** Hands [cursor] to [handler] and closes it afterwards, as the store's `tryWithCursor`. */
    @JvmStatic
    fun tryWithCursor(cursor: Cursor, handler: (Cursor) -> Any?): Any? = cursor.use { handler(it) }
}

/** Records [count] events of [transportName] dropped for [reason] (a count read from a cursor as an Int). */
fun SQLiteEventStore.recordLogEventDropped(
    count: Int,
    reason: com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason,
    transportName: String,
) = recordLogEventDropped(count.toLong(), reason, transportName)
