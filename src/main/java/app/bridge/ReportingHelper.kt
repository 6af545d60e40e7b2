/*
 * Bundles many small helpers behind one class: each constructor stores a kind number and fills the
 * two untyped slots primary and secondary, and each method casts those slots back to the types
 * that its matching constructor stored. Calling a method on an instance built by another
 * constructor fails at the cast. The largest path is event reporting: sendEvents repeatedly reads
 * pending entries, asks buildReportBatch for a JSON payload that fits under a byte limit, then
 * writes the batch and deletes the sent entries. The bitmap pool path shares a GroupedEntries list
 * and a TreeMap of size counts between recycleBitmap, getBitmap and release. Other methods wrap a
 * preference table, JSON response conversion, lazy bytes, extractor loading and resource lookups.
 */
@file:Suppress("UNCHECKED_CAST")

package app.bridge

import android.app.job.JobParameters
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Handler
import android.widget.EditText
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import app.prefs.EncryptedCustomerStore
import appinfo.AppMetaReader
import authentication.AuthenticationRequest
import batch.BatchMeta
import batch.BatchResult
import batch.Identifiers
import batch.ModuleBatchMeta
import com.google.android.gms.common.internal.Preconditions
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.moengage.core.internal.data.reports.DataSyncJob
import common.CoreUtils
import retrofit2.Converter
import coroutines.ContextSwitcher
import coreutil.JsonCoder
import dbadapter.DbAdapter
import dbutil.QueryRunner
import devicepref.DevicePreferences
import dispatchers.IoDispatcher
import emoji.EmojiInputWatcher
import emoji.SpanEditableFactory
import entities.BatchEntity
import entities.DataEntry
import entries.TrackedEntry
import extractors.ContainerExtractor
import extractors.ExtensionConstructorLoader
import fetch.MerchandisingFetchAction
import flows.FlowCollection
import gmsclient.ContextHolder
import gmsclient.ServiceClient
import gmsclient.ServiceOptions
import helpers.FlowHelpers
import helpers.JsonHelpers
import helpers.ModuleMapping
import holders.ProviderPair
import imaging.BitmapSizes
import instances.SdkInstances
import io.sentry.ILogger
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.g1_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Date
import java.util.Properties
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import jsonstream.JsonTokenReader
import keyed.KeyResolver
import keyed.KeyedRegistry
import kotlin.collections.CollectionsKt
import logmessages.DetailLogMessage
import mapping.MappingSource
import merchandising.SessionUpdateAction
import nodes.TreeNode
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pool.LinkedEntry
import prefstore.PreferenceStore
import pricing.VennSharedPreferences
import providers.InstanceSource
import registration.RegistrationStep
import reportbatch.ReportBatch
import reports.BatchNumberLogMessage
import reports.ModuleKeyMapper
import reports.PayloadSizeLogMessage
import reports.ReportLogMessage
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.saveable.SaverScope
import saveable.StateSaver
import sdkconfig.IntegratedModule
import sdkconfig.SdkInstance
import serial.TextSerializer
import sessionjson.SessionJson
import signatures.MethodSignature
import signup.SignUpRequest
import sizing.ByteSizes
import sourcecheck.SourceChecks
import sqlite.SdkDatabaseHelper
import kotlin.reflect.jvm.internal.impl.name.Name
import tasks.NotifyTask
import textutil.TextConcat
import app.util4.DateFormatter
import updates.UpdateTarget
import usersession.UserSession
import utils.Utils
import vectors.NodeVector
import androidx.work.impl.model.Preference

/**
 * One instance serves exactly one role, chosen by the constructor used. Every method trusts that
 * primary and secondary hold the types that role needs.
 */
class ReportingHelper : RegistrationStep, InstanceSource, KeyedRegistry, Converter<Any?, Any?>, StateSaver {

    /**
     * Set once by each constructor. toString branches on it, and the kind-only constructor uses it
     * to choose how the slots are filled.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped first slot. Its type depends on the constructor: for example a SdkInstance, a
     * database, a GroupedEntries pool, a Handler or a cached byte array.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped second slot. It is often a helper for primary, such as a lock object, an adapter, a
     * size-count TreeMap or a Callable that supplies primary later.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Generic form for roles with no dedicated constructor. The caller is responsible for passing
     * slot values that match the methods it will call, such as the Function1/Function2 used by
     * save and restore.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Used by getStringByName. Preconditions.checkNotNull throws on a null context before anything
     * is stored, and secondary becomes the package that owns the given resource id.
     */
    constructor(context: Context) {
        kind = 13
        Preconditions.checkNotNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(2131952120)
    }

    /**
     * Used by buildDashboardUrl, which reads the store key from primary and the customer fields
     * from secondary.
     */
    constructor(constants: io.sentry.internal.debugmeta.c_2, shopifySharedPreferences: EncryptedCustomerStore) {
        kind = 12
        primary = constants
        secondary = shopifySharedPreferences
    }

    /**
     * Used by refreshMerchandisingSession: primary is the repository it fetches through, and
     * secondary is the preferences wrapper that holds the session id.
     */
    constructor(merchandisingRepositoryImpl: g1_2, vennSharedPreferences: VennSharedPreferences) {
        kind = 21
        primary = merchandisingRepositoryImpl
        secondary = vennSharedPreferences
    }

    /**
     * Used by authenticate, which runs the sign-up request before the authentication request.
     */
    constructor(signUpRequest: SignUpRequest, authenticationRequest: AuthenticationRequest) {
        kind = 3
        primary = signUpRequest
        secondary = authenticationRequest
    }

    /**
     * Stores the job parameters together with the job listener that receives completion.
     */
    constructor(jobParameters: JobParameters, jobCompleteListener: DataSyncJob) {
        kind = 7
        primary = jobParameters
        secondary = jobCompleteListener
    }

    /**
     * Builds a separate SdkDatabaseHelper for each SdkInstance, both from the same context and
     * with the argument 1.
     */
    constructor(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        kind = 14
        primary = SdkDatabaseHelper(context, unencryptedSdkInstance, 1)
        secondary = SdkDatabaseHelper(context, encryptedSdkInstance, 1)
    }

    /**
     * Backs getLongPreference, which reads from primary, and insertPreference, which writes
     * through the adapter in secondary inside a transaction on primary.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = PreferenceInsertionAdapter(database, 1)
    }

    /**
     * Fills the slots from the kind alone. Kind 10 gets a 16-slot node vector, kind 15 two
     * insertion-ordered maps, and kind 20 leaves both slots null. Every other kind gets the bitmap
     * pool state (grouped entries plus a size→count TreeMap) that recycleBitmap, getBitmap,
     * release and the kind 2 toString expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = NodeVector(arrayOfNulls<TreeNode>(16))
            }

            15 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }

            20 -> {
            }

            else -> {
                primary = GroupedEntries(3)
                secondary = TreeMap<Int, Int>()
            }
        }
    }

    /**
     * Used by cacheEntry. ConcurrentHashMap rejects null keys and values, so a resolver that
     * returns null for an entry makes cacheEntry throw.
     */
    constructor(keyResolver: KeyResolver) {
        kind = 16
        primary = ConcurrentHashMap<Any, Any>()
        secondary = keyResolver
    }

    /**
     * The fresh Any() in secondary is only a monitor. sendEvents synchronizes on it, so concurrent
     * sendEvents calls on the same instance run one after another, while calls on different
     * instances do not block each other.
     */
    constructor(sdkInstance: SdkInstance) {
        kind = 1
        primary = sdkInstance
        secondary = Any()
    }

    /**
     * Keeps the source and the first map.
     */
    constructor(source: MappingSource, first: HashMap<*, *>, second: HashMap<*, *>) {
        kind = 25
        primary = source
        secondary = first
    }

    /**
     * Attaches an EmojiInputWatcher to the field and installs a shared editable factory that every
     * such field reuses.
     */
    constructor(editText: EditText) {
        kind = 22
        primary = editText
        val watcher = EmojiInputWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Lazily create the shared editable factory once
        if (SpanEditableFactory.instance == null) {
            // Double-checked locking. The outer null check avoids taking the lock after the first
            // creation, and the inner check stops two threads that both passed the outer check
            // from creating two factories.
            synchronized(SpanEditableFactory.lock) {
                if (SpanEditableFactory.instance == null) {
                    val NoCopySpan = SpanEditableFactory()
                    // A failed class lookup is swallowed, so watcherClass may stay unset while the
                    // factory is still published and installed.
                    try {
                        SpanEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpanEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    SpanEditableFactory.instance = NoCopySpan
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance)
    }

    /**
     * primary starts null. getBytes fills it from this callable on first use.
     */
    constructor(callable: Callable<*>) {
        kind = 17
        secondary = callable
    }

    /**
     * The AtomicBoolean records that loading the extension class has already failed with
     * ClassNotFoundException, so later calls skip the attempt.
     */
    constructor(loader: ExtensionConstructorLoader) {
        kind = 11
        primary = loader
        secondary = AtomicBoolean(false)
    }

    /**
     * secondary must have been stored as a one-argument function. The restored value is whatever
     * that function returns.
     */
    override fun restore(value: Any?): Any? {
        return (this.secondary as Function1<Any?, Any?>).invoke(value)
    }

    /**
     * primary must be a two-argument function taking the saver scope and the value.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (this.primary as Function2<SaverScope, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Keys come from the resolver in secondary, so a later entry with the same key replaces the
     * earlier one.
     */
    fun cacheEntry(entry: TrackedEntry) {
        (this.primary as ConcurrentHashMap<Any, Any>).put(
            (this.secondary as KeyResolver).keyOf(entry),
            entry
        )
    }

    /**
     * Decodes the response body with the TypeAdapter in secondary through a non-lenient token
     * reader.
     */
    @Throws(Exception::class)
    override fun convert(value: Any?): Any? {
        val responseBody = value as ResponseBody
        val reader = responseBody.charStream()
        val jsonReader = JsonTokenReader(reader)
        jsonReader.lenient = false
        try {
            val result = (secondary as TypeAdapter<*>).read(jsonReader)
            // After the adapter returns, the reader's next token must be 10, otherwise
            // JsonIOException is thrown and the value already read is discarded. The finally block
            // closes the body on every path, including when the adapter throws.
            if (jsonReader.peek() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            responseBody.close()
        }
    }

    /**
     * If the sign-up call throws, the authentication request never runs.
     */
    suspend fun authenticate(): Any? {
        (primary as SignUpRequest).execute()
        return AuthenticationRequest.execute(secondary as AuthenticationRequest)
    }

    /**
     * Runs under the lock in secondary. Any Throwable is caught and logged at the end, so a
     * failure stops the loop but does not propagate out and does not leave the lock held.
     */
    fun sendEvents(context: Context, session: UserSession?) {
        synchronized(secondary!!) {
            try {
                (primary as SdkInstance).logger.log(message = ReportLogMessage(this, 2))
                val repository = SdkInstances.repositoryFor(primary as SdkInstance, context)
                val devicePreferences = repository.local.devicePreferences()
                // Device-add state, device preferences and identifiers are read once and reused
                // for every batch in the loop.
                val isDeviceAddFailed = !repository.local.isDeviceAdded()
                val identifiers = repository.local.identifiers()
                while (true) {
                    // Pending entries are re-read on each pass. Entries deleted at the end of a
                    // pass are therefore not batched again, and the loop ends when nothing is
                    // pending.
                    val entries = repository.local.pendingEntries()
                    if (entries.isEmpty()) {
                        break
                    }
                    // The stored counter wraps. For example, a stored 41 gives batch 42, and a
                    // stored Long.MAX_VALUE is reset to 0, giving batch 1.
                    var lastBatchNumber =
                        repository.local.store.prefs.getLong("events_batch_number", 0L)
                    if (lastBatchNumber == Long.MAX_VALUE) {
                        lastBatchNumber = 0L
                    }
                    val batchNumber = lastBatchNumber + 1L
                    (primary as SdkInstance).logger.log(message = BatchNumberLogMessage(this, batchNumber, 0))
                    // Module metadata is attached only when the current versionCode differs from
                    // the last synced one. The synced version is updated later, only after a
                    // non-empty payload is produced.
                    val isAppVersionChanged =
                        AppMetaReader.read(context).versionCode != repository.local.syncedAppVersion()
                    val result = buildReportBatch(
                        session,
                        devicePreferences,
                        isDeviceAddFailed,
                        identifiers,
                        SdkInstances.cacheFor(primary as SdkInstance).integrations,
                        entries,
                        batchNumber,
                        if (isAppVersionChanged) {
                            ModuleBatchMeta(
                                CoreUtils.integratedModules(),
                                repository.local.syncedAppVersion(),
                                AppMetaReader.read(context)
                            )
                        } else {
                            null
                        }
                    )
                    // When buildReportBatch set entries aside as too large alone, they are deleted
                    // without sending. The next pass then re-reads and rebuilds from the remaining
                    // entries.
                    if (!result.oversizedEntries.isEmpty()) {
                        (primary as SdkInstance).logger.log(2, message = DetailLogMessage(5, this, result))
                        repository.deleteEntries(result.oversizedEntries)
                    } else {
                        val payload = result.payload
                        if (payload != null && payload.length() != 0) {
                            (primary as SdkInstance).logger.log(message = BatchNumberLogMessage(this, batchNumber, 1))
                            // The batch number and synced app version are persisted before the
                            // batch row is written, so a failed write at the next step still
                            // advances the counter.
                            repository.saveBatchNumber(batchNumber)
                            if (isAppVersionChanged) {
                                val versionCode = AppMetaReader.read(context).versionCode
                                repository.local.store.prefs.putInt(
                                    versionCode,
                                    "core_module_synced_app_version"
                                )
                            }
                            val batchJson = result.payload
                            val retryReasons = JSONArray().toString()
                            // The batch is stored with id -1, retry count 0 and an empty JSON
                            // array of retry reasons. A result of -1 means the write failed, so
                            // the loop stops and leaves the entries pending.
                            if (repository.writeBatch(BatchEntity(-1L, batchJson, 0, retryReasons)) == -1L) {
                                (primary as SdkInstance).logger.log(1, message = ReportLogMessage(this, 4))
                                break
                            }
                            // Entries are removed only after their batch row exists. If deletion
                            // reports -1 the loop stops, because re-reading would batch the same
                            // entries again.
                            if (repository.deleteEntries(result.batchedEntries) == -1L) {
                                (primary as SdkInstance).logger.log(1, message = ReportLogMessage(this, 5))
                                break
                            }
                        } else {
                            (primary as SdkInstance).logger.log(message = ReportLogMessage(this, 3))
                        }
                    }
                }
            } catch (t: Throwable) {
                (primary as SdkInstance).logger.log(1, t, message = ReportLogMessage(this, 6))
            }
        }
    }

    /**
     * Decrements the pooled count for one size key. getValue throws if the key is absent. A count
     * of 1 removes the key so ceilingKey in getBitmap stops offering that size; for example, a
     * count of 3 becomes 2.
     */
    fun release(size: Int) {
        val sizes = secondary as TreeMap<Int, Int>
        val current = sizes.getValue(size)
        if (current == 1) {
            sizes.remove(size)
        } else {
            sizes[size] = current - 1
        }
    }

    /**
     * Nothing is posted when primary holds no Handler. Otherwise a NotifyTask for the tile runs on
     * the handler's thread.
     */
    fun postUpdate(tile: UpdateTarget) {
        synchronized(tile) {
        }
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(NotifyTask(11, this, tile))
        }
    }

    /**
     * The stored session id is cleared first, so no old id remains while the fetch runs on the
     * shared IO dispatcher. The fetch result is then turned into a flow and collected into a
     * SessionUpdateAction.
     */
    suspend fun refreshMerchandisingSession() {
        Utils.putString((secondary as VennSharedPreferences).sharedPreferences, "merchandisingSessionId", null)
        val repository = primary as g1_2
        val result = ContextSwitcher.runIn(IoDispatcher.shared, MerchandisingFetchAction(repository, null))
        FlowCollection.collectInto(FlowHelpers.asFlow(result), SessionUpdateAction(this, null))
    }

    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        // The byte size uses bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for
        // RGBA_F16, and 4 for all other configs. For example, 100×50 ARGB_8888 needs 20000 bytes.
        var size = width * height * (if (config == Bitmap.Config.ALPHA_8) {
            1
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            2
        } else if (config == Bitmap.Config.RGBA_F16) {
            8
        } else {
            4
        })
        // Reuse a larger bucket only if it is at most four times the requested size
        var bestSize = (secondary as TreeMap<Int, Int>).ceilingKey(size)
        if (bestSize != null) {
            // For a 20000-byte request, a pooled 60000 size is accepted because it does not exceed
            // 80000, while 90000 is rejected and the exact 20000 group is used instead.
            if (bestSize > size * 4) {
                bestSize = null
            }
            if (bestSize != null) {
                size = bestSize
            }
        }
        val entries = primary as GroupedEntries
        val groups = entries.groups as HashMap<Int, Any?>
        var node = groups[size]
        // An unknown size gets an empty group, so the lookup below still returns a node, and the
        // result is null when that group holds no bitmap.
        if (node == null) {
            node = LinkedEntry(size)
            groups[size] = node
        }
        // Each request moves its group to the front, so groups requested recently sit near the
        // head and groups never requested drift toward the tail, where recycleBitmap inserts them.
        val entry = node as LinkedEntry
        // Move the entry right behind the head of the list
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        val head = entries.head
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        // Takes the most recently recycled bitmap of the group. Only a hit updates the size counts
        // and reconfigures the bitmap to the requested width, height and config; a miss returns
        // null.
        val bitmap = entry.values?.removeLastOrNull() as Bitmap?
        if (bitmap != null) {
            release(size)
            bitmap.reconfigure(width, height, config)
        }
        return bitmap
    }

    @Throws(JSONException::class)
    fun buildReportBatch(
        session: UserSession?,
        devicePreferences: DevicePreferences?,
        isDeviceAddFailed: Boolean,
        identifiers: Identifiers?,
        integrations: ArrayList<*>,
        entries: List<*>,
        batchNumber: Long,
        moduleMeta: ModuleBatchMeta?
    ): BatchResult {
        // Collects entries that exceed the byte limit even when sent alone. These are returned
        // apart from the entries that fit.
        val remainingRecords = ArrayList<Any?>()
        var pendingEntries: List<*> = entries

        // Each pass builds one candidate payload from pendingEntries. The loop returns on the
        // first pass that either fits the limit or has nothing left to send.
        while (true) {
            var payload: JSONObject? = null
            // With no pending entries, the payload stays null and the result carries only the
            // set-aside records.
            if (pendingEntries.isNotEmpty()) {
                // The batch id and request time are generated again on every pass, so a rebuilt
                // payload carries a fresh id and timestamp.
                val batchId = CoreUtils.newBatchId()
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date()
                date.time = currentTimeMillis
                val requestTime = DateFormatter.format(date)
                val meta = BatchMeta(
                    devicePreferences,
                    batchId,
                    requestTime,
                    session,
                    isDeviceAddFailed,
                    integrations,
                    batchNumber
                )
                val reportBatch = ReportBatch(pendingEntries, meta, identifiers)
                val sdkInstance = primary as SdkInstance
                sdkInstance.logger.log(message = ReportLogMessage(this, 1))

                val root = JSONObject()

                // "viewsInfo" データ処理
                val viewsJson = JSONArray()
                // Each entry's details string is parsed as a JSON object. One malformed entry
                // throws JSONException out of this method.
                for (event in pendingEntries as List<DataEntry>) {
                    viewsJson.put(JSONObject(event.details))
                }
                root.put("viewsCount", viewsJson.length())
                    .put("viewsInfo", viewsJson)

                // "meta" データ処理
                sdkInstance.logger.log(message = ReportLogMessage(this, 11))
                val metadata = JSONObject()
                val batchMeta = reportBatch.meta as BatchMeta
                metadata.put("bid", batchMeta.batchId).put("request_time", batchMeta.requestTime)
                // A batch number of -1 omits b_num from the meta.
                if (batchMeta.batchNumber != -1L) {
                    metadata.put("b_num", batchMeta.batchNumber)
                }
                val preferences = batchMeta.devicePreferences
                if (preferences != null) {
                    val prefs = JSONObject()
                    // dev_pref appears only when tracking is opted out, as e_t_p false. Otherwise
                    // the empty prefs object is dropped.
                    if (preferences.dataTrackingOptedOut) {
                        prefs.put("e_t_p", false)
                    }
                    if (prefs.length() > 0) {
                        metadata.put("dev_pref", prefs)
                    }
                }
                val userSession = batchMeta.session
                // With a session present, the source array is always written, and it may be empty.
                // The session JSON is written without its source_array and last_interaction_time
                // fields.
                if (userSession != null) {
                    sdkInstance.logger.log(message = ReportLogMessage(this, 0))
                    val sources = JSONArray()
                    val source = userSession.source
                    if (source != null && !SourceChecks.isEmpty(source)) {
                        val sourceJson = SessionJson.sourceToJson(userSession.source)
                        if (sourceJson != null && sourceJson.length() > 0) {
                            sources.put(sourceJson)
                        }
                    }
                    metadata.put("source", sources)
                    val sessionJson = SessionJson.sessionToJson(userSession)
                    if (sessionJson != null) {
                        if (sessionJson.has("source_array")) sessionJson.remove("source_array")
                        if (sessionJson.has("last_interaction_time")) sessionJson.remove("last_interaction_time")
                        metadata.put("session", sessionJson)
                    }
                }
                val integrationList = batchMeta.integrations
                if (!integrationList.isEmpty()) {
                    metadata.put("integrations", JsonHelpers.toJsonArray(integrationList))
                }
                if (batchMeta.deviceAddFailed) {
                    metadata.put("dev_add_res", "failure")
                }
                // Present only on app version change. The object maps each non-hidden module's
                // mapped key to its version, plus app→versionName; if encoding throws, the error
                // is logged and null is passed for integratedModules.
                if (moduleMeta != null) {
                    var integratedModules: JSONObject? = null
                    try {
                        sdkInstance.logger.log(message = DetailLogMessage(6, this, moduleMeta))
                        val visibleModules = (moduleMeta.modules as Iterable<IntegratedModule>).filter { !it.hidden }
                        Utils.stringSerializer(String.Companion)
                        val serializer = Utils.mapSerializer(TextSerializer.INSTANCE, TextSerializer.INSTANCE)
                        val modules = visibleModules.associate {
                            ModuleMapping.map(it, ModuleKeyMapper.INSTANCE).key to it.version
                        }
                        val modulesJson = JSONObject(JsonCoder.encode(serializer, modules))
                        modulesJson.put("app", moduleMeta.appMeta.versionName)
                        integratedModules = modulesJson
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e, message = ReportLogMessage(this, 10))
                    }
                    metadata.put("integratedModules", integratedModules)
                }
                root.put("meta", metadata)

                // "identifiers" データ処理
                val ids = reportBatch.identifiers as Identifiers
                val identifiersJson = JSONObject()
                val userId = ids.userId
                // Blank or null ids are left out, and the identifiers block is omitted entirely
                // when neither id is present.
                if (!userId.isNullOrBlank()) {
                    identifiersJson.put("moe_user_id", ids.userId)
                }
                val segmentId = ids.segmentId
                if (!segmentId.isNullOrBlank()) {
                    identifiersJson.put("segment_id", segmentId)
                }
                if (identifiersJson.length() > 0) {
                    root.put("identifiers", identifiersJson)
                }

                // JSONデータの検証
                val size = ByteSizes.byteCount(root.toString())
                sdkInstance.logger.log(message = PayloadSizeLogMessage(this, size, 0))
                // Payloads above this byte size are split or dropped
                if (size > 199680) {
                    if (pendingEntries.size == 1) {
                        sdkInstance.logger.log(message = ReportLogMessage(this, 8))
                        remainingRecords.addAll(pendingEntries)
                        pendingEntries = emptyList<Any?>()
                        continue
                    }
                    sdkInstance.logger.log(message = ReportLogMessage(this, 9))
                    pendingEntries = CollectionsKt.P(pendingEntries)
                    continue
                }
                sdkInstance.logger.log(message = ReportLogMessage(this, 7))
                payload = root
            }
            // Returns the payload, the records set aside as too large, and the entries the payload
            // was built from.
            return BatchResult(payload, remainingRecords, pendingEntries)
        }
    }

    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        // Lazy, single computation. The callable runs only while primary is still null, so a
        // callable returning null is retried on the next call, and an empty array is returned
        // meanwhile.
        if (primary as ByteArray? == null) {
            val callable = secondary as Callable<*>?
            if (callable != null) {
                primary = callable.call() as ByteArray?
            }
        }
        return primary as ByteArray? ?: ByteArray(0)
    }

    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val atomicBoolean = secondary as AtomicBoolean
        // Loading happens under the flag's lock, so only one thread tries at a time. A
        // ClassNotFoundException sets the flag so every later call returns null at once, while any
        // other loading error is rethrown wrapped.
        val constructor: Constructor<*>? = synchronized(atomicBoolean) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionConstructorLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // Null means the extension is unavailable. Each successful call loads the constructor
        // again and builds a new extractor from the given arguments.
        if (constructor == null) {
            return null
        }
        return try {
            constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns the long_value stored for the key, or null when no row matches or the column is SQL
     * NULL.
     */
    fun getLongPreference(key: String): Long? {
        val parentSpan = Sentry.getSpan()
        var _result: Long? = null
        // The child span exists only if a Sentry span is already active on the caller.
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val _sql: String = "SELECT long_value FROM Preference where `key`=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(1, _sql)
        val _tmpWorkSpecId: String = key
        _statement.bindString(1, _tmpWorkSpecId)
        val database = primary as WorkDatabase_Impl
        // This synchronous query must not run inside a suspending Room transaction.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryRunner.query(database, _statement)
        try {
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getLong(0)
            }
        } finally {
            _cursor.close()
            span?.finish()
            _statement.release()
        }
        return _result
    }

    /**
     * Builds the dashboard path with a query string of the store key, customer email and customer
     * id, in that order, inserted exactly as returned.
     */
    fun buildDashboardUrl(): String {
        val storeKey = "?storekey=${(primary as io.sentry.internal.debugmeta.c_2).t()}"
        val customerEmail = "&customerEmail=${(secondary as EncryptedCustomerStore).customerEmail()}"
        val customerId = "&customerId=${(secondary as EncryptedCustomerStore).customerId()}"

        return "/loyalty-lion/dashboard$storeKey$customerEmail$customerId"
    }

    fun getStringByName(paper: String): String? {
        val id = (primary as Resources).getIdentifier(
            paper,
            "string", (secondary as String)
        )
        // getIdentifier returns 0 for a name that does not exist in that package, which becomes
        // null here rather than a Resources exception.
        return if (id == 0) null else (primary as Resources).getString(id)
    }

    fun insertPreference(preference: Preference) {
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // The insert and the success mark sit in one transaction. If insert throws, endTransaction
        // in the finally block runs without the success mark, so the write is not committed and
        // the span status stays unset.
        database.beginTransaction()
        try {
            (secondary as PreferenceInsertionAdapter).insert(preference)
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
        }
    }

    /**
     * primary holds the file path and secondary the logger. The result is null for a missing,
     * non-regular or unreadable file, and also on an IOException, which is logged at ERROR.
     */
    fun loadProperties(): Properties? {
        val path = primary as String
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                // use closes the buffered stream, and with it the file stream, even when load
                // throws.
                val properties = BufferedInputStream(FileInputStream(file)).use { stream ->
                    Properties().apply {
                        load(stream)
                    }
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (secondary as ILogger).log(
                SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s",
                path
            )
            return null
        }
    }

    fun recycleBitmap(toRecycle: Bitmap) {
        // Groups bitmaps by their byte size, the same key that getBitmap derives from width,
        // height and config.
        val size: Int = BitmapSizes.byteSize(toRecycle)
        val sizeKey: Int = size
        val entries = primary as GroupedEntries
        val groups = entries.groups as HashMap<Int, Any?>
        var node = groups[sizeKey]
        // A new size group is linked just before the head, at the tail of the list. It moves
        // toward the front only when getBitmap requests that size.
        if (node == null) {
            val created = LinkedEntry(sizeKey)
            node = created
            created.next = created
            created.prev = created.prev
            // Link the new entry right before the head, i.e. at the tail
            val head = entries.head
            created.prev = head.prev
            created.next = head
            head.prev = created
            created.prev.next = created
            groups[sizeKey] = node
        }
        val entry = node as LinkedEntry
        var values = entry.values
        if (values == null) {
            values = ArrayList()
            entry.values = values
        }
        // Bitmaps are appended, and getBitmap removes from the end, so the pool hands out the most
        // recently recycled one first.
        values.add(toRecycle)
        val sizes: TreeMap<Int, Int> = secondary as TreeMap<Int, Int>
        val count = sizes[size]
        // Counts pooled bitmaps per size. For example, two recycled 20000-byte bitmaps give
        // sizes[20000]=2, and getBitmap's release brings it back down.
        sizes[size] = if (count != null) 1 + count else 1
    }

    /**
     * The signature is the method name's string form joined with its descriptor, passed together
     * with this helper to a new visitor.
     */
    fun createMethodWrapper(name: Name, desc: String): MethodAnnotationVisitor {
        return MethodAnnotationVisitor(
            this,
            MethodSignature(TextConcat.concat(name.asString(), desc))
        )
    }

    override fun toString(): String {
        return when (this.kind) {
            2 -> "SizeStrategy: entries=" + (this.primary as GroupedEntries) +
                ", sizes=" + (this.secondary as TreeMap<*, *>)

            else -> super.toString()
        }
    }

    /**
     * Builds a new ServiceClient on each call, from the context inside primary's provider pair and
     * the options supplied by the InstanceSource in secondary. Those options must be
     * ServiceOptions.
     */
    override fun provide(): Any {
        val context = ((this.primary as ProviderPair).contextSource as ContextHolder).context
        val options = (this.secondary as InstanceSource).provide()
        return ServiceClient(context, options as ServiceOptions)
    }

    companion object {
        /**
         * Resets a subtree depth-first in pre-order: each node is prepared and unflagged before
         * its children are visited. Recursion depth equals tree depth, and the size check keeps
         * the do-while from reading index 0 of an empty child list.
         */
        @JvmStatic
        fun resetRecursively(node: TreeNode) {
            node.prepare()
            node.flagged = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    resetRecursively(content[index] as TreeNode)
                } while (++index < size)
            }
        }
    }
}
