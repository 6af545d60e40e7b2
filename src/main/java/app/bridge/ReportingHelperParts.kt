package app.bridge

import android.content.SharedPreferences
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.prefs.EncryptedCustomerStore
import app.storage.PreferenceStore
import app.util4.DateFormatter
import com.google.gson.TypeAdapter
import dispatchers.IoDispatcher
import java.util.Date
import jsonstream.JsonTokenReader
import kotlinx.coroutines.CoroutineDispatcher
import pricing.VennSharedPreferences
import signatures.MethodSignature

// The names ReportingHelper's roles read under other names than the classes that hold them.

/** Inserts (or replaces) WorkManager's preferences (kind 0). */
class PreferenceInsertionAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<androidx.work.impl.model.Preference>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: androidx.work.impl.model.Preference) {
        statement.bindString(1, entity.key)
        val value = entity.value
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
    }
}

/**
 * The bitmap pool's sizes (kinds 2 and others): [groups] by byte size, each a [pool.LinkedEntry] in a
 * ring that starts at [head], the most recently used size first.
 */
class GroupedEntries(private val kind: Int) {
    @JvmField
    val head = pool.LinkedEntry(null)

    @JvmField
    val groups = HashMap<Any?, Any?>()

    override fun toString(): String {
        val text = StringBuilder("GroupedLinkedMap( ")
        var entry = head.next
        while (entry !== head) {
            text.append('{').append(entry.key).append(':').append(entry.values?.size ?: 0).append("}, ")
            entry = entry.next
        }
        return text.append(" )").toString()
    }
}

/** The annotations of one method, read for the class whose members the helper visits. */
class MethodAnnotationVisitor(@JvmField val owner: ReportingHelper, @JvmField val signature: MethodSignature)

/** RoomSQLiteQuery's `acquire`, the argument count first. */
fun RoomSQLiteQuery.Companion.d(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)

/** Gson's read from the reader the token reader wraps. */
fun TypeAdapter<*>.read(reader: JsonTokenReader): Any? = read(reader.reader)

val VennSharedPreferences.sharedPreferences: SharedPreferences
    get() = preferences

fun EncryptedCustomerStore.customerEmail(): String? = email

fun EncryptedCustomerStore.customerId(): String? = getCustomerId()

fun DateFormatter.format(date: Date): String = DateFormatter.formatDate(date)

val IoDispatcher.shared: CoroutineDispatcher
    get() = IoDispatcher.INSTANCE

/** The instance's key-value store. */
val PreferenceStore.prefs: SharedPreferences
    get() = preferences

/** Stores an int, the value first. */
fun SharedPreferences.putInt(value: Int, key: String) = edit().putInt(key, value).apply()

val devicepref.DevicePreferences.dataTrackingOptedOut: Boolean
    get() = isDataTrackingOptedOut

/** Kind 21 under the name its caller (the start-up's settings loader) calls it. */
suspend fun ReportingHelper.loadSettings() = refreshMerchandisingSession()

/** Kind 12 under the name its callers (the loyalty link's opener) call it. */
fun ReportingHelper.buildPath(): String = buildDashboardUrl()
