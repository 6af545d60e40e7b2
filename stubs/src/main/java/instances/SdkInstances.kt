// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// each instance's reports repository (the data points waiting to be sent, the batches built from them,
// the batch number and the app version last synced) and its cache (the integrations in use).
package instances

import android.content.Context
import app.provider.CoreInstanceProvider
import app.storage.PreferenceStore
import batch.Identifiers
import devicepref.DevicePreferences
import entities.BatchEntity
import entities.DataEntry
import org.json.JSONObject
import sdkconfig.SdkInstance

object SdkInstances {
    private val repositories = java.util.WeakHashMap<SdkInstance, ReportsRepository>()
    private val caches = java.util.WeakHashMap<SdkInstance, InstanceCache>()

    @JvmStatic
    @Synchronized
    fun repositoryFor(sdkInstance: SdkInstance, context: Context): ReportsRepository =
        repositories.getOrPut(sdkInstance) { ReportsRepository(ReportsStorage(sdkInstance, context.applicationContext ?: context)) }

    @JvmStatic
    @Synchronized
    fun cacheFor(sdkInstance: SdkInstance): InstanceCache = caches.getOrPut(sdkInstance) { InstanceCache() }
}

/** The integrations (other SDKs' ids) an instance reports along with its batches. */
class InstanceCache {
    val integrations = ArrayList<Any?>()
}

/** An instance's reports: data points are added, then built into batches and deleted. */
class ReportsRepository(val local: ReportsStorage) {
    /** Deletes the given data points; the number deleted. */
    fun deleteEntries(entries: List<*>): Long = local.delete(entries)

    fun saveBatchNumber(batchNumber: Long) {
        local.store.preferences.edit().putLong("events_batch_number", batchNumber).apply()
    }

    /** Stores a batch to send; its id, or -1 when it has no payload. */
    fun writeBatch(batch: BatchEntity): Long = local.addBatch(batch)
}

class ReportsStorage(private val sdkInstance: SdkInstance, private val context: Context) {
    val store = PreferenceStore(context.getSharedPreferences("moe_reports_" + sdkInstance.credentials.appId, Context.MODE_PRIVATE))
    private val entries = ArrayList<DataEntry>()
    val batches = ArrayList<BatchEntity>()

    /** The most data points one pass reads. */
    private val batchLimit = 100

    fun devicePreferences(): DevicePreferences = CoreInstanceProvider.getRepository(sdkInstance, context).storage.getDevicePreferences()

    fun isDeviceAdded(): Boolean = store.preferences.getBoolean("is_device_registered", false)

    fun identifiers(): Identifiers = Identifiers(store.preferences.getString("user_id", null), store.preferences.getString("segment_id", null))

    fun syncedAppVersion(): Int = store.preferences.getInt("core_module_synced_app_version", 0)

    @Synchronized
    fun addEntry(details: String): DataEntry = DataEntry((entries.maxOfOrNull { it.id } ?: 0L) + 1L, details).also { entries.add(it) }

    /** How many of the instance's tracked events are already data points here. */
    private var eventsTaken = 0

    /** The data points waiting, the events tracked since the last call added first. */
    @Synchronized
    fun pendingEntries(): List<DataEntry> {
        val events = sdkInstance.trackedEvents
        synchronized(events) {
            while (eventsTaken < events.size) {
                val (name, attributes) = events[eventsTaken++]
                val dataPoint = attributes["dataPoint"]
                addEntry(if (dataPoint is String) dataPoint else JSONObject(attributes).put("event", name).toString())
            }
        }
        return entries.take(batchLimit)
    }

    @Synchronized
    fun delete(deleted: List<*>): Long = deleted.count { entries.remove(it) }.toLong()

    @Synchronized
    fun addBatch(batch: BatchEntity): Long {
        if (batch.payload == null) return -1L
        val id = batches.size + 1L
        batches.add(BatchEntity(id, batch.payload, batch.retryCount, batch.retryReasons))
        return id
    }
}
