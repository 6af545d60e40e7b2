/*
 * Routes calls from many callback interfaces to one target object, so a single class can stand in
 * wherever any of them is needed. The constructor pairs the target with a kind number. The
 * Action1, Function, OnCompleteListener and CriticalSection methods switch on kind to choose both
 * the cast applied to target and the operation. The other interface methods ignore kind and always
 * cast target the same way. A target of the wrong type for the chosen kind or method fails with
 * ClassCastException when that method is called, not at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.qrcode.render

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.D_2
import com.google.firebase.messaging.GmsRpc
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView
import com.dordavel.channel.plugin.android.base.AbstractPresenter
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.network.RestSubscriber
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.push.ChannelPushClient
import com.dordavel.channel.plugin.android.util.HeightProcessor
import com.dordavel.channel.plugin.android.util.TimeUtils
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dordavel.rx.Emitter
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1
import common.Logs
import common.MetricsBuilder
import cursors.CursorHandler
import extractor.SeekTimestampConverter
import androidx.media3.extractor.FlacStreamMetadata
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.color.BubbleColorSet
import io.channel.plugin.android.selector.ChannelOperationSelectorKt
import io.channel.plugin.android.view.base.ChProgressBar
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import listeners.SimpleCallback
import metrics.ClientMetrics
import metrics.ClientMetrics_
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import persistence.SQLiteEventStore
import persistence.SQLiteEventStore_
import persistence.clock
import persistence.config
import persistence.getDatabase
import persistence.inTransaction
import persistence.recordLogEventDropped
import common.window
import common.metricsList
import common.globalMetrics
import common.namespace
import scheduling.clientMetricsStore
import scheduling.eventStore
import scheduling.scheduler
import rx.RxFunction
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import scheduling.WorkInitializer
import synchronization.CriticalSection
import transport.TransportContext
import transport.TransportQuery
import util.MathUtils

// One adapter for many callback interfaces; [kind] selects the operation run on [target].
class MultiCallbackAdapter(val target: Any?, val kind: Int) :
    RxFunction<Any?, Any?>,
    Action1<Any?>,
    CriticalSection<Any?>,
    SimpleCallback,
    SeekTimestampConverter,
    Continuation<Bundle, String>,
    OnCompleteListener<Any?>,
    OnReactionsTabChangeListener,
    Function<Any?, Any?>,
    Consumer<Any?>,
    Func1<PackageRepo?, Any?>,
    BootCallback {

    // Func1
    override fun call(packageRepo: PackageRepo?): Any? {
        // Ignores kind; target must be a BootConfig or null, and the repo is passed with it to
        // Api.a, whose result is returned unchanged.
        return Api.a(target as BootConfig?, packageRepo)
    }

    // BootCallback
    override fun onComplete(status: BootStatus?, user: User?) {
        // Ignores kind; target is treated as the Activity that is passed along with the boot
        // status and user.
        ChannelPushClient.a(target as Activity?, status, user)
    }

    // Action1
    @Suppress("UNCHECKED_CAST")
    override fun call(result: Any?) {
        // Kinds 1, 2, 8, 15 to 20, 24, 26 and 28 have their own branch; any other kind, 0
        // included, falls to the WatchedEditText branch, so a kind with no case surfaces as a
        // ClassCastException there rather than being skipped.
        when (kind) {
            1 -> ChannelPoweredByView.b(target as ChannelPoweredByView?, result as Channel?)
            // Generic casts are unchecked: only the outer Function3 and Map types are tested here,
            // so wrong type arguments would only show up later inside the callee.
            2 -> ChannelOperationSelectorKt.d(target as Function3<Any?, Any?, Any?, Unit>, result as Map<String, Integer>)
            8 -> LoungeMediaErrorCardView.c(target as LoungeMediaErrorCardView?, result as Language?)
            15 -> SupportBotButtonView.b(target as SupportBotButtonView?, result as BubbleColorSet?)
            // Non-null cast: a null target throws here, unlike the nullable casts in the other
            // branches.
            19 -> (target as AbstractPresenter<*>).handleAction(result as ActionType?)
            16 -> UserMessageTextView.d(target as UserMessageTextView?, result as BubbleColorSet?)
            // result as Int is a non-null cast, so a null result throws before setProgress is
            // reached.
            17 -> {
                (target as ChProgressBar).setProgress(result as Int)
            }

            18 -> {
                UploadStateHolder.b(target as UploadStateHolder?, result as UploadCountProgress?)
            }

            20 -> {
                BezierButton.b(target as BezierButton?, result as Language?)
            }

            24 -> {
                LifecycleController.c(target as LifecycleController?, result as Long?)
            }

            26 -> {
                HeightProcessor.a(target as HeightProcessor?, result as Emitter<*>?)
            }

            28 -> {
                TimeUtils.a(
                    target as TimeUtils.OnWaitSuccessListener?,
                    result as Int?
                )
            }

            else -> WatchedEditText.a(target as WatchedEditText?, result as Language?)
        }
    }

    // Consumer
    override fun accept(actionType: Any?) {
        // Ignores kind; the action type is forwarded with target as the subscriber.
        Action.a(target as RestSubscriber<*>?, actionType as ActionType?)
    }

    // Function
    override fun apply(value: Any?): Any? {
        // Kind 0 treats target as a plain one-argument lambda, and kind 21 pairs a message with a
        // button. Every other kind uses target as a PhoneNumberUtil to return the country calling
        // code for a region string, for example "DE" gives 49.
        return when (kind) {
            0 -> (target as Function1<Any?, Any?>).invoke(value)
            21 -> MessageDeserializer.a(target as Message?, value as SupportBotButton?)
            else -> {
                (target as PhoneNumberUtil).getCountryCodeForRegion(value as String?)
            }
        }
    }

    // OnCompleteListener
    override fun onComplete(task: Task<Any?>) {
        // The task itself is never inspected, so success, failure and cancellation all lead to the
        // same action. Kinds other than 11 and 12 cancel the target future with cancel(false),
        // which stops a run that has not started but does not interrupt one already in progress.
        when (kind) {
            11 -> {
                B_2.b(target as Intent?)
            }

            // Sets a null result on the target's b; the task's own result is not passed on.
            12 -> {
                (target as D_2).b.trySetResult(null)
            }

            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Ignores kind; forwards target, cast to an address view, to handleCallback.
     */
    override fun onCallback() {
        AddressView_.handleCallback(target as AddressView?)
    }

    // Database work run inside a critical section.
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Kinds 3, 4 and 5 each work on the event store inside their own transaction. Every other
        // kind schedules work and starts no transaction itself.
        when (kind) {
            // Runs a query over every row of log_event_dropped and hands the cursor to a
            // CursorHandler built over the store, map and builder. The method returns what
            // tryWithCursor yields, cast to ClientMetrics.
            3 -> {
                val store = target as SQLiteEventStore
                val defaultCode = ClientMetrics_.defaultCode
                // The builder starts with no window or global metrics and an empty metrics list
                // before the handler works with it.
                val builder = MetricsBuilder()
                builder.window = null
                builder.metricsList = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    metrics = SQLiteEventStore_.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorHandler(store, map, builder, 7)
                    ) as ClientMetrics
                    // Marked successful only after the read returns. An exception skips this line,
                    // and the endTransaction in finally then rolls the transaction back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            4 -> {
                val store = target as SQLiteEventStore
                // Example: a clock time of 1,000,000 ms and a clean-up age of 600,000 ms give a
                // cutoff of 400,000, so only events stamped before 400,000 are counted and
                // deleted.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val delete: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counts expired events per transport before deleting them, so each
                    // transport's loss is recorded as MESSAGE_TOO_OLD; after the delete, those
                    // rows could no longer be counted.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if recording a drop
                        // throws.
                        cursor.close()
                    }
                    // Reuses args so the delete uses exactly the cutoff that was counted. The
                    // deleted row count is what this kind returns.
                    delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return delete
            }

            5 -> {
                // The store comes from the uploader's client metrics store, not from target
                // directly.
                val store = (target as Uploader).clientMetricsStore as SQLiteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the drop counts and stamping last_metrics_upload_ms with the
                    // current clock time share one transaction, so either both happen or neither
                    // does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                // Default branch: asks the store, through inTransaction with a TransportQuery, for
                // transport contexts and schedules each one with the same fixed arguments. An
                // empty result schedules nothing.
                val initializer = target as WorkInitializer
                val contexts = (initializer.eventStore as SQLiteEventStore)
                    .inTransaction(TransportQuery(6)) as Iterable<TransportContext>
                for (context in contexts) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    // OnReactionsTabChangeListener
    override fun onTabChanged(tab: Int) {
        // Ignores kind; passes the selected tab index straight to the dialog.
        ReactionsDialog.g(target as ReactionsDialog?, tab)
    }

    // Continuation: extracts the token from the RPC response bundle.
    override fun then(task: Task<Bundle>): String {
        // The cast result is unused; it only checks that target is a GmsRpc and throws
        // ClassCastException otherwise.
        target as GmsRpc
        // getResult rethrows an IOException the task failed with. A successful task whose bundle
        // is null is treated as the service being unavailable.
        val result: Bundle = task.getResult(IOException::class.java)
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Lookup order: registration_id wins, then unregistered. The error key is examined only
        // when both are absent.
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                // RST maps to INSTANCE_ID_RESET, and any other error text becomes the exception
                // message unchanged. With no error at all, the whole bundle is logged before the
                // call fails as SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Logs.warn("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    // SeekTimestampConverter: converts a time in microseconds to a sample index.
    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Ignores kind.
        val metadata = target as FlacStreamMetadata
        // Example: at 44,100 Hz, 2,000,000 µs gives 88,200, which is clamped to 49,999 if the
        // stream has 50,000 samples. Negative times clamp to 0.
        return MathUtils.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }
}
