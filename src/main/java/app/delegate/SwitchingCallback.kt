/*
 * Routes many unrelated callback interfaces through one class whose three captured fields,
 * `target`, `first` and `second`, are cast to whatever each override needs, with `kind` choosing
 * among branches where one method serves several roles. Most overrides only forward their argument
 * and the captured values to a static helper, while `apply` does real work on an SQLite-backed
 * event store: kind 5 writes an event, kind 6 reads events back, and any other kind builds a
 * metrics report. `execute` ties these together by creating a kind-5 instance, running it inside
 * the store's transaction and then scheduling delivery. Because every branch casts the fields by
 * position, the order of `target`, `first` and `second` at construction must match the branch that
 * `kind` (or the called method) selects; a mismatch fails with a ClassCastException at the cast.
 */
package app.delegate

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.util.Base64
import android.util.Log


import builders.EventBuilder

import codec.PayloadEncoding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.channel.plugin.android.activity.chat.listener.contentview.OnAttachmentContentActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentGroupGridLayout
import com.dordavel.channel.plugin.android.activity.chat.view.attachment.AttachmentGroupLinearLayout
import com.dordavel.channel.plugin.android.activity.download.DownloadPresenter
import com.dordavel.channel.plugin.android.model.repo.MessageRepo
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.selector.UserSelector
import com.dordavel.channel.plugin.android.util.message.MessageParser
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.IndexedConsumer
import com.dordavel.okhttp3.ResponseBody
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action2
import com.dordavel.rx.functions.Func1

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import coroutines.JobKey

import org.jsoup.select.Elements as ElementList

import frames.FramesTracker

import androidx.concurrent.futures.CallbackToFutureAdapter
import futures.FutureResolver

import hints.HintReader

import io.channel.plugin.android.feature.chat.ChatPresenter
import io.channel.plugin.android.model.entity.Form
import io.sentry.H1_2
import io.sentry.M1_2

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import logging.LogHelper

import metrics.DropCount
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import metrics.MetricsReport
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import metrics.SourceDrops
import metrics.StorageReport
import metrics.StorageUsage

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

import org.jsoup.select.Evaluator
import persistence.LocalEventStore
import persistence.SavedEvent
import persistence.StoreConfig
import persistence.StoreFunction
import persistence.TimeWindowFunction

import priority.PriorityCodes

import review.ReviewResultReceiver
import review.ReviewToken
import review.ReviewTokenImpl

import scheduling.EventScheduler

import support.MetricsBuilder
import support.ReviewLauncher

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import tasks.SwitchingRunnable

import time.TimeSource

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.EncodedPayload
import transport.StoredEvent

import app.webview.WebViewFragment

import work.CancelFlagRunnable
import work.CompleterBlock
import work.SameThreadExecutor

import kotlin.coroutines.CoroutineContext
import io.sentry.Hint
import io.sentry.ITransaction
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.Executor
import io.sentry.protocol.MeasurementValue
import io.sentry.Session

/**
 * Shared callback whose behaviour is selected by [kind]; [target], [first] and [second]
 * hold the values captured for that behaviour.
 */
class SwitchingCallback(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : TreeVisitor, IndexedConsumer<Any?>, Consumer<Any?>, SynchronizationGuard.CriticalSection<Any?>, StoreFunction<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Func1<Any?, Any?>, Action1<Any?>,
    ApiCaller.SuccessFunction_<Any?>, M1_2, FutureResolver<Any?>, OnCompleteListener<Any?> {

    /**
     * Fixes `kind` at 16, the value `resolveAsync` routes to its coroutine branch, so the context
     * ends up in `target`, the start mode in `first` and the block in `second`.
     */
    constructor(
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>?
    ) : this(context, start, block, 16)

    /**
     * Never reads `kind`, so any instance reaches this path; it passes the captured layout, string
     * and listener to `AttachmentGroupGridLayout.a` together with the element index and the
     * element itself.
     */
    override fun accept(index: Int, value: Any?) {
        // A non-null element that is not a `File` throws ClassCastException here, while null
        // passes through to the helper unchanged.
        val file = value as File?
        val target = target as AttachmentGroupGridLayout?
        val first = first as String?
        val second = second as OnAttachmentContentActionListener?
        AttachmentGroupGridLayout.a(target, first, second, index, file)
    }

    /**
     * Ignores `kind` and returns the helper's result directly, with the response body passed last
     * after the presenter and the two captured strings.
     */
    override fun call_3(value: Any?): Any? {
        val body = value as ResponseBody?
        val target = target as DownloadPresenter?
        val first = first as String?
        val second = second as String?
        return DownloadPresenter.b(target, first, second, body)
    }

    override fun accept(value: Any?) {
        // Kind 10 goes to the parser and kind 2 to the linear attachment layout; every other kind,
        // including values meant for other methods, falls into the text-view branch.
        when (kind) {
            10 -> {
                val text = value as String?
                MessageParser.e(target as MessageParser?, first as MessageParser.Tag?, second as String?, text)
                return
            }

            2 -> {
                val file = value as File?
                val target = target as AttachmentGroupLinearLayout?
                val first = first as String?
                val second = second as OnAttachmentContentActionListener?
                AttachmentGroupLinearLayout.a(target, first, second, file)
                return
            }

            else -> {
                // Reached for every kind except 10 and 2, so an instance built for another role
                // that is called here must still hold a `TextMessageView`, a `Block` and a list,
                // or the casts fail.
                val text = value as String?
                val block = first as Block?
                val target = target as TextMessageView?
                val second = second as List<Nothing>?
                TextMessageView.b(target, block, second, text)
                return
            }
        }
    }

    override fun call(value: Any?) {
        // Kind 11 goes to `UserSelector`, kind 12 to `ChatPresenter.d`, and every other kind to
        // `ChatPresenter.J`, each time with the incoming value passed last.
        when (kind) {
            11 -> {
                val user = value as User?
                UserSelector.a(
                    target as AtomicInteger?,
                    first as AtomicInteger?,
                    second as Action2<Any?, Any?>?,
                    user
                )
                return
            }

            12 -> {
                val list = value as List<Nothing>?
                ChatPresenter.d(
                    target as Message?,
                    first as ChatPresenter?,
                    second as String?,
                    list
                )
                return
            }

            else -> {
                val repo = value as MessageRepo?
                ChatPresenter.J(
                    target as Form?,
                    first as ChatPresenter?,
                    second as ChatMessageItem?,
                    repo
                )
                return
            }
        }
    }

    /**
     * Calls the wrapped callback in `first` before doing anything else, then records frame
     * measurements for the activity referenced from `tracer.r.g`, and last stores `tracer.q`'s
     * result in the reference held in `second`.
     */
    override fun a(item: ITransaction) {
        val tracer = target as H1_2
        val callback = first as M1_2?
        val reference = second as AtomicReference<Any?>?
        if (callback != null) {
            callback.a(item)
        }
        val frameTracking = tracer.r.g
        if (frameTracking != null) {
            val integration = frameTracking.a
            val activityReference = frameTracking.b
            val activityName = frameTracking.c
            // The activity is only weakly held, so it may already be gone; in that case no
            // measurements are taken and only a warning is logged.
            val activity = activityReference.get()
            if (activity != null) {
                val tracker = integration.q
                val id = tracer.a
                // All reads and writes of the tracker's per-activity counts happen under the
                // tracker's own lock, so the removal of start counts and the write of results are
                // not interleaved with other callers.
                synchronized(tracker) {
                    if (tracker.isFrameMetricsAvailable()) {
                        val stopTracking = io.sentry.android.core.b_2(tracker, activity, 1)
                        var difference: io.sentry.android.core.c_2? = null
                        // Runs before the start counts are removed and the current counts are
                        // read, keeping this order fixed inside the lock.
                        tracker.runSafely(stopTracking, null)
                        // Removing the entry means a second call for the same activity finds
                        // nothing and records no measurements; the map is weak, so entries for
                        // collected activities disappear without this call.
                        val startCounts = (tracker.frameCountsByActivity as WeakHashMap<Any?, Any?>)
                            .remove(activity) as io.sentry.android.core.c_2?
                        if (startCounts != null) {
                            val endCounts = tracker.currentFrameCounts()
                            if (endCounts != null) {
                                // Each measurement is end minus start; for example, start counts
                                // of 100 total, 3 slow and 1 frozen with end counts of 160, 5 and
                                // 1 give 60, 2 and 0.
                                val total = endCounts.a - startCounts.a
                                val slow = endCounts.b - startCounts.b
                                val frozen = endCounts.c - startCounts.c
                                difference = io.sentry.android.core.c_2(total, slow, frozen)
                            }
                        }
                        if (difference != null) {
                            val total = difference.a
                            // A result of zero in all three counts is not stored, so the
                            // measurements map only gains an entry when some frames changed.
                            if (total != 0 || difference.b != 0 || difference.c != 0) {
                                val totalFrames = io.sentry.protocol.i_2("none", total)
                                val slowFrames = io.sentry.protocol.i_2("none", difference.b)
                                val frozenFrames = io.sentry.protocol.i_2("none", difference.c)
                                // Stored under the tracer's id `tracer.a`, so a later write for
                                // the same id replaces the earlier map rather than adding to it.
                                val map = HashMap<String, MeasurementValue>()
                                map.put("frames_total", totalFrames)
                                map.put("frames_slow", slowFrames)
                                map.put("frames_frozen", frozenFrames)
                                (tracker.measurementsById as ConcurrentHashMap<Any?, Any?>).put(id, map)
                            }
                        }
                    }
                }
            } else {
                // The options may be null, and then the destroyed activity passes without any log
                // line.
                val options = integration.d
                if (options != null) {
                    options.logger
                        .E(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.",
                            activityName)
                }
            }
        }
        val collector = tracer.q
        if (collector != null) {
            // `second` must be non-null whenever `tracer.q` is set, because the `!!` throws
            // otherwise.
            reference!!.set(collector.e(tracer))
        }
    }

    override fun apply(o: Any?): Any? {
        // Shared by kind 5, which records a drop with this reason when storage is full, and by the
        // metrics branch, which maps code 2 to it.
        val cacheFull = LogEventDropped.Reason.CACHE_FULL
        when (kind) {
            // Stores one event, splitting payloads larger than the blob limit into chunks.
            5 -> {
                val database = o as SQLiteDatabase
                val store = target as LocalEventStore
                // Used space is page size times page count; for example 4096-byte pages times 250
                // pages gives 1,024,000 bytes, compared against the configured maximum.
                val pageCount =
                    store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val maxStorageSize = config.maxStorageSize
                val event = first as StoredEvent
                val transportName = event.transportName
                val result: Long
                // At or above the limit the event is not written at all; one drop is counted under
                // its transport name and -1 is returned in place of a row id.
                if (usedBytes >= maxStorageSize) {
                    store.recordDropped(1L, cacheFull, transportName)
                    result = -1L
                } else {
                    val context = second as TransportContext
                    // An existing `transport_contexts` row for this context is reused, so each
                    // context is inserted once and later events point at the same id.
                    val existingId = LocalEventStore.findContextId(database, context)
                    val longValue: Long
                    if (existingId != null) {
                        longValue = existingId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", context.backendName)
                        contentValues.put("priority", PriorityCodes.toValue(context.priority))
                        // A new context starts with `next_request_ms` of 0; the priority is stored
                        // as its numeric code from `PriorityCodes`.
                        contentValues.put("next_request_ms", 0)
                        val extras = context.extras
                        if (extras != null) {
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(extras, 0)
                            )
                        }
                        longValue =
                            database.insert("transport_contexts", null, contentValues)
                    }
                    val payload = event.payload
                    val bytes = payload.bytes
                    val length = bytes.size
                    val maxBlobSize = config.maxBlobSize
                    // Payloads no larger than the blob limit are stored in the event row; exactly
                    // the limit still counts as inline.
                    val inline = length <= maxBlobSize
                    val contentValues2 = ContentValues()
                    contentValues2.put("context_id", longValue)
                    contentValues2.put("transport_name", transportName)
                    contentValues2.put("timestamp_ms", event.eventMillis)
                    contentValues2.put("uptime_ms", event.uptimeMillis)
                    contentValues2.put("payload_encoding", payload.encoding.name)
                    contentValues2.put("code", event.code)
                    contentValues2.put("num_attempts", 0)
                    contentValues2.put("inline", inline)
                    // A chunked event keeps an empty byte array in `payload`, and its bytes live
                    // only in `event_payloads`.
                    contentValues2.put("payload", if (inline) bytes else ByteArray(0))
                    // The returned row id becomes the `event_id` of every chunk and metadata row
                    // written below, so those rows must be inserted after this one.
                    val insert = database.insert("events", null, contentValues2)
                    if (!inline) {
                        // Chunks cover consecutive ranges; for example a 2500-byte payload with a
                        // 1000-byte limit gives ceil(2.5) = 3 chunks, bytes 0–1000, 1000–2000 and
                        // 2000–2500, numbered 1, 2 and 3.
                        val chunkCount = Math.ceil(bytes.size.toDouble() / maxBlobSize).toInt()
                        for (i in 1..chunkCount) {
                            val copyOfRange = Arrays.copyOfRange(
                                bytes,
                                (i - 1) * maxBlobSize,
                                Math.min(i * maxBlobSize, bytes.size)
                            )
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", insert)
                            contentValues3.put("sequence_num", i)
                            contentValues3.put("bytes", copyOfRange)
                            database.insert("event_payloads", null, contentValues3)
                        }
                    }
                    // Each metadata entry becomes its own row keyed by the event id; an empty map
                    // writes no rows.
                    val iterator = Collections.unmodifiableMap(event.metadata).entries.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val contentValues4 = ContentValues()
                        contentValues4.put("event_id", insert)
                        contentValues4.put("name", next.key)
                        contentValues4.put("value", next.value)
                        database.insert("event_metadata", null, contentValues4)
                    }
                    // On success the result is the new event's row id.
                    result = insert
                }
                return result
            }

            // Reads stored events, joining chunked payloads back together.
            6 -> {
                // Expects columns in this order: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding name, 5 inline payload, 6 code, 7 inline flag.
                val cursor = o as Cursor
                val store = target as LocalEventStore
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    // A row with a null transport name throws, which stops the loop and leaves
                    // events after it unread.
                    val string = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = string
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to the store's default encoding; the
                        // inline and chunked branches use the same rule.
                        val encoding = if (encodingName == null) LocalEventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) LocalEventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                        // Chunks are read in `sequence_num` order so the joined bytes follow the
                        // order kind 5 wrote them.
                        val query = store.getDatabase().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(id.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        // Makes two passes, first collecting chunks and summing their sizes, then
                        // copying each chunk at a running offset; chunks of 1000, 1000 and 500
                        // bytes fill a 2500-byte array at offsets 0, 1000 and 2000.
                        val bytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var total = 0
                            while (query.moveToNext()) {
                                val blob = query.getBlob(0)
                                chunks.add(blob)
                                total += blob.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (i in 0 until chunks.size) {
                                val chunk = chunks.get(i)
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed in `finally`, so it is released even if
                            // reading a blob throws.
                            query.close()
                        }
                        builder.payload = EncodedPayload(encoding, bytes)
                    }
                    // A null code column leaves the builder's code unset instead of reading 0 from
                    // it.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    // Every event read in one call is paired with the same context from `second`,
                    // and the results reach the caller only through the list in `first`; the
                    // method itself returns null.
                    val context = second as TransportContext?
                    val saved = SavedEvent(id, context, event)
                    (first as ArrayList<Any?>).add(saved)
                }
                return null
            }

            // Builds the metrics report from the dropped-event counts.
            else -> {
                // Each row holds a source name, a numeric reason code and a count; rows are
                // grouped by source in the map passed in `first`.
                val cursor = o as Cursor
                val store = target as LocalEventStore
                val map = first as HashMap<String?, MutableList<DropCount>>
                while (cursor.moveToNext()) {
                    val source = cursor.getString(0)
                    val code = cursor.getInt(1)
                    var reason = LogEventDropped.Reason.REASON_UNKNOWN
                    // Code 0 and any code outside 1 to 6 both become REASON_UNKNOWN, and only the
                    // out-of-range codes also log a warning.
                    if (code != 0) {
                        if (code == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD
                        } else if (code == 2) {
                            reason = cacheFull
                        } else if (code == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        } else if (code == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED
                        } else if (code == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD
                        } else if (code == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR
                        } else {
                            LogHelper.warn(
                                code,
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                            )
                        }
                    }
                    val count = cursor.getLong(2)
                    // A new source gets an empty list on first sight; for example rows ("a", 2, 5)
                    // and ("a", 7, 1) leave "a" with a CACHE_FULL count of 5 and an unknown-reason
                    // count of 1.
                    if (!map.containsKey(source)) {
                        map.put(source, ArrayList())
                    }
                    map.get(source)!!.add(DropCount(count, reason))
                }
                val builder = second as MetricsBuilder
                // Each source becomes one `SourceDrops` entry; the map is a HashMap, so sources
                // are not kept in cursor order.
                for (entry in map.entries) {
                    val drops = SourceDrops(entry.key, Collections.unmodifiableList(entry.value))
                    (builder.sources as ArrayList<SourceDrops>).add(drops)
                }
                val time = store.clock.getTime()
                // The report window is computed in its own transaction using the store clock's
                // current time.
                builder.reportWindow = store.inTransaction(TimeWindowFunction(time)) as TimeWindow?
                val pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes = store.getDatabase()
                    .compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The reported limit comes from `StoreConfig.DEFAULT` rather than the store's own
                // config, while the used bytes come from the live database.
                val maxStorageSize = StoreConfig.DEFAULT.maxStorageSize
                val usage = StorageUsage(usedBytes, maxStorageSize)
                builder.storage = StorageReport(usage)
                builder.namespace = store.namespaceProvider.get()
                // The report is built from the builder's fields after they are all set, with the
                // source list wrapped so it cannot be changed.
                return MetricsReport(
                    builder.reportWindow as TimeWindow?,
                    Collections.unmodifiableList(builder.sources as ArrayList<SourceDrops>),
                    builder.storage as StorageReport?,
                    builder.namespace as String?
                )
            }
        }
    }

    /**
     * Updates a session from the captured event and hint; the session is nullable, and a null
     * session only produces an info log through the tracker's options.
     */
    fun applySession(session: Session?) {
        var crashedOrHandled = false
        // Cast before the null check, so `target` must be a `FramesTracker` even when the session
        // is null.
        val tracker = target as FramesTracker
        if (session != null) {
            val event = first as SentryEvent
            val crashed = event.b() != null
            var abnormalMechanism: String? = null
            // A non-null `event.b()` marks the state as crashed, and `crashedOrHandled` also
            // becomes true when `event.c()` returns true without a crash.
            var state: Session.State? = if (crashed) Session.State.Crashed else null
            if (Session.State.Crashed == state || event.c()) {
                crashedOrHandled = true
            }
            val httpRequest = event.d
            val headers = httpRequest?.f
            // The user agent is read only when both the request and its header map exist and hold
            // the exact key "user-agent"; otherwise null is passed on.
            val userAgent = if (httpRequest != null && headers != null &&
                headers.containsKey("user-agent")
            ) {
                event.d.f.get("user-agent")
            } else {
                null
            }
            val hint = HintReader.getSdkHint(second as Hint?)
            // An abnormal hint replaces any crashed state with Abnormal and supplies the
            // mechanism, so a crash with such a hint is reported as abnormal.
            if (hint is io.sentry.hints.a_2) {
                abnormalMechanism = hint.e()
                state = Session.State.Abnormal
            }
            // `session.b` is called with the current time only when `session.c` returns true and
            // `session.g` is no longer Ok afterwards.
            if (session.c(state, userAgent, crashedOrHandled, abnormalMechanism) && session.g != Session.State.Ok) {
                session.b(TimeSource.now())
            }
        } else {
            (tracker.options as SentryOptions).logger.E(SentryLevel.INFO, "Session is null on scope.withSession")
        }
    }

    override fun resolveAsync(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            // Kind 16 comes from the three-argument constructor and launches the block as a
            // coroutine tied to the completer.
            16 -> {
                val key = JobKey.KEY
                val context = target as CoroutineContext
                // The job is taken from the captured context with `JobKey.KEY`, and the listener
                // built from it runs on the calling thread when the future is cancelled.
                val job = context.get(key)
                val cancelJob = com.appsflyer.a_2(job, 28)
                val executor = SameThreadExecutor.INSTANCE
                val future = completer.cancellationFuture
                // Without a cancellation future no listener is added, and the launch still goes
                // ahead.
                if (future != null) {
                    future.addListener(cancelJob, executor)
                }
                val coroutineScope = CoroutineLauncher.scopeOf(context)
                // The user's block and the completer are wrapped together, so the launched
                // coroutine has the completer it must settle.
                val block = CompleterBlock(
                    second as Function2<Any?, Any?, Any?>?,
                    completer,
                    null
                )
                // Launches in a scope built from the same context, using the start mode captured
                // in `first`, and returns the launch result.
                return CoroutineLauncher.launchDefault(
                    coroutineScope,
                    null,
                    first as CoroutineStart?,
                    block,
                    1
                )
            }

            else -> {
                // The same flag instance goes to the cancellation listener and to the submitted
                // runnable, so both see one shared cancelled state.
                val cancelled = AtomicBoolean(false)
                val markCancelled = CancelFlagRunnable(cancelled, 0)
                val executor = SameThreadExecutor.INSTANCE
                val future = completer.cancellationFuture
                if (future != null) {
                    future.addListener(markCancelled, executor)
                }
                val runnable = SwitchingRunnable(
                    cancelled,
                    completer, second as Function0<Any?>?, 27
                )
                (target as Executor).execute(runnable)
                return first as String?
            }
        }
    }

    /**
     * Runs inside the synchronization guard with the scheduler, context and event captured in
     * `target`, `first` and `second`.
     */
    override fun execute(): Any? {
        val scheduler = target as EventScheduler
        val store = scheduler.eventStore as LocalEventStore
        val context = first as TransportContext
        val event = second as StoredEvent
        val tag = "TRuntime.".plus("SQLiteEventStore")
        // The message is built only when debug logging is enabled for the
        // "TRuntime.SQLiteEventStore" tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                tag,
                "Storing event with priority=" + context.priority + ", name=" + event.transportName +
                    " for destination " + context.backendName
            )
        }
        // The new instance passes store, event and context in the order the kind-5 branch of
        // `apply` reads them; the returned row id, or -1 on a full store, is discarded.
        store.inTransaction(SwitchingCallback(store, event, context, 5)) as Long
        // Scheduling happens after the transaction returns, including when the event was dropped
        // for lack of space.
        scheduler.workScheduler.schedule(context, 1, false)
        return null
    }

    /**
     * Non-element nodes and the depth are ignored; each element the evaluator accepts, with
     * `first` as the root, is added to the list in `second`.
     */
    override fun collectMatching(node: Node?, depth: Int) {
        if (node is Element) {
            val matcher = target as Evaluator
            if (matcher.matches(first as Element?, node)) {
                (second as ElementList).add(node)
            }
        }
    }

    /**
     * Ignores the task passed in and reads the request task captured in `target`; a failed request
     * does nothing.
     */
    override fun onComplete(task: Task<Any?>) {
        val request = target as Task<*>
        val launcher = first as ReviewLauncher
        val fragment = second as WebViewFragment
        if (request.isSuccessful) {
            val result = request.result as ReviewToken?
            val activity = fragment.requireActivity()
            val token = result as ReviewTokenImpl
            val flowTask: Task<Any?>
            // A no-op token skips the dialog and uses a task that has already completed with null.
            if (token.isNoOp) {
                flowTask = Tasks.forResult<Any?>(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                // The dialog activity gets the token's pending intent, the current system UI
                // visibility flags of the window, and a receiver that completes the task source on
                // the launcher's handler.
                intent.putExtra("confirmation_intent", token.pendingIntent)
                intent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                val taskCompletionSource = TaskCompletionSource<Any?>()
                val handler = launcher.handler as Handler?
                intent.putExtra(
                    "result_receiver",
                    ReviewResultReceiver(handler, taskCompletionSource)
                )
                activity.startActivity(intent)
                // The flow task finishes only when the receiver completes the task source, after
                // the dialog activity reports back.
                flowTask = taskCompletionSource.task
            }
            flowTask.addOnCompleteListener(com.dordavel.channel.plugin.android.util.message.b_2(23))
        }
    }

    /**
     * Forwards the incoming token string, with the messaging instance and the two captured values,
     * to `FirebaseMessaging_.b` and casts its result to a task.
     */
    override fun then(value: Any?): Task<Any?> {
        val token = value as String?
        return FirebaseMessaging_.b(
            target as FirebaseMessaging?,
            first as String?,
            second,
            token
        ) as Task<Any?>
    }
}
