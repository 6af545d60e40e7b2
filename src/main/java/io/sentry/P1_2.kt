/*
 * Runs one of twenty-one small tasks, chosen by the integer `a`, whenever `run` is called, and
 * passes it the two untyped operands `b` and `c`, each cast to the type that branch expects. The
 * branches send envelopes to Spotlight, run replay and recorder tasks, write scope-cache files,
 * finish OkHttp spans, notify WorkManager listeners, drive session and logout handlers, feed
 * camera images into a pipeline and record frame metrics. Most branches catch their own failures
 * and log them, so an executor running this object does not see those failures. The class keeps no
 * state between calls, so `run` may be called again and repeats the same branch.
 */
package io.sentry

import app.dispatch.LogoutHandler
import android.content.Context
import android.media.Image
import android.media.ImageReader
import android.util.LongSparseArray
import android.view.Choreographer
import app.storage.EventBatcher
import app.basket.cell.ImageProcessor
import cards.CardHandlerLoader
import core.Initializer
import core.LogoutAction
import core.ReplayAction
import app.ui.utils2.AcquiredImage
import imaging.ImagePipeline
import io.sentry.util.f_2
import java.util.UUID
import java.util.zip.GZIPOutputStream
import logging.SdkLogger
import logout.LogoutMetaHandler
import metrics.Metrics
import metrics.MetricsUtils
import androidx.work.impl.model.WorkGenerationalId
import model.SentryEnvelope
import app.navigation3.NavigationUtils
import observers.Observer
import payload.SessionData
import app.ui.utils2.ResultHolder
import user.session.UserSessionManager
import trackers.StateChange
import app.support.SdkUtils
import androidx.work.impl.StartStopToken
import androidx.work.impl.Processor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.WorkManagerImpl
import zendesk.core.Callback
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.Contexts
import io.sentry.protocol.SentryId
import java.util.concurrent.Executor

public class P1_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        // Any code outside 0..20, negatives included, falls to the last branch, which passes `b`
        // as a `Callback` and `c` as it is to `Callback.a`; a wrong cast in any branch throws
        // `ClassCastException` out of `run`.
        when (a) {
            0 -> {
                val spotlight = b as SpotlightIntegration
                val envelope = c as SentryEnvelope
                try {
                    val options = spotlight.a
                    // A null options value throws here, and the outer catch logs it with the
                    // connection-creation message, not the submit message.
                    if (options == null) {
                        throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    }
                    // The URL set in the options wins; only when it is null does `f_2.a` choose
                    // between the two default stream URLs.
                    val counter =
                        SpotlightIntegration_.x(
                            options.spotlightConnectionUrl
                                ?: (if (f_2.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream"),
                        )
                    try {
                        // The envelope is serialized straight into a gzip stream over the
                        // connection's output, and both streams are closed by `use` even when
                        // serialization throws.
                        counter.outputStream.use { stream -> GZIPOutputStream(stream).use { gzip -> options.serializer.b(envelope, gzip) } }
                    } catch (e1: Throwable) {
                        spotlight.b.log(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e1,
                        )
                    } finally {
                        // Reading the response code runs even after a failed write. If this read
                        // throws, the call on the next lines is skipped, and the outer catch logs
                        // the error.
                        val responseCode = counter.responseCode
                        spotlight.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration_.a(counter)
                    }
                } catch (e: Exception) {
                    spotlight.b.log(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e,
                    )
                }
            }
            1 -> {
                val tracker = b as SentryFrameMetricsCollector
                try {
                    // `Choreographer.getInstance` is bound to the calling thread and throws on a
                    // thread without a looper, so this branch has to run on such a thread for
                    // frame data to be collected.
                    tracker.j = Choreographer.getInstance()
                } catch (t: Throwable) {
                    (c as ILogger).log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        t,
                    )
                }
            }
            // Branches 2 and 3 run the same kind of task and differ only in the log message.
            // Catching `Throwable` also keeps `Error`s from leaving `run`.
            2 -> try {
                (b as com.appsflyer.a_2).run()
            } catch (throwable: Throwable) {
                (c as SentryOptions).logger.log(SentryLevel.ERROR, "Failed to execute task WindowRecorder.capture", throwable)
            }
            3 -> try {
                (b as com.appsflyer.a_2).run()
            } catch (throwable: Throwable) {
                (c as SentryOptions).logger.log(
                    SentryLevel.ERROR,
                    "Failed to execute task ReplayIntegration.finalize_previous_replay",
                    throwable,
                )
            }
            // Branches 4 to 6 each pass their payload to `i` together with a distinct JSON file
            // name, so each kind of scope data goes to its own file.
            4 -> (b as PersistingScopeObserver).i(c as Contexts, "contexts.json")
            5 -> (b as PersistingScopeObserver).i(c as Collection<Breadcrumb>, "breadcrumbs.json")
            6 -> (b as PersistingScopeObserver).i(c as SentryId, "replay.json")
            7 -> {
                val transaction = (b as PersistingScopeObserver)
                // A null transaction is not handed to `i`; it goes to `io.sentry.cache.a_2.a` with
                // the cache folder and file name instead.
                val transactionJson = c as String?
                if (transactionJson == null) {
                    io.sentry.cache.a_2.a(
                        transaction.a,
                        ".scope-cache",
                        "transaction.json",
                    )
                } else {
                    transaction.i(transactionJson, "transaction.json")
                }
            }
            8 -> {
                val task = c as Runnable
                val cacheStrategy = b as PersistingScopeObserver
                try {
                    // The wrapped serialization task runs on this thread, and its failure is
                    // logged through the observer's options logger instead of being thrown.
                    task.run()
                } catch (throwable: Throwable) {
                    cacheStrategy.a.logger.log(
                        SentryLevel.ERROR,
                        "Serialization task failed",
                        throwable,
                    )
                }
            }
            9 -> {
                val interceptor = (b as io.sentry.okhttp.a_2)
                val date = c as SentryDate
                // Nothing happens once the flag in `h` is set. Otherwise the loop sets
                // `isFinished` only if `c()` is true for every value in `c`; an empty map counts
                // as finished.
                if (!interceptor.h.get()) {
                    var isFinished = true
                    val collection = interceptor.c.values
                    for (i in collection) {
                        if (!i.c()) {
                            isFinished = false
                            break
                        }
                    }
                    if (!isFinished) {
                        // Spans are still open: skip when the active call has already finished.
                        val activeCall = interceptor.e
                        if (activeCall != null && activeCall.c()) {
                            return
                        }
                    }
                    // This is reached either when every span reports finished, or when some are
                    // open and `e` is null or not yet finished. Example: two open spans and an
                    // unfinished `e` lead here, but a finished `e` returns early.
                    io.sentry.okhttp.a_2.b(
                        interceptor,
                        date,
                        null,
                        2,
                    )
                }
            }
            10 -> {
                val command = c as Runnable
                val helper = b as Executor
                try {
                    // `helper.a()` runs whether the command succeeds or throws, and any exception
                    // from the command still leaves `run` afterwards.
                    command.run()
                } finally {
                    helper.a()
                }
            }
            11 -> {
                val dispatcher = (b as Processor)
                val clonedEvent = c as WorkGenerationalId
                // Listeners are iterated while the processor's lock is held, so the list is not
                // changed under the iterator; each listener receives the work id with `false`.
                synchronized(dispatcher.lock) {
                    val iterator = (dispatcher.listeners as ArrayList<ExecutionListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onEvent(clonedEvent, false)
                    }
                }
            }
            12 -> ((b as EventBatcher).repository as g1_2).v(c as StartStopToken, 3)
            13 -> {
                val state = c as StateChange
                // Every observer receives the same `state.state`, in list order. An empty list
                // does nothing, and an observer that throws stops the rest.
                for (observer in b as List<Observer>) {
                    observer.onChange(state.state)
                }
            }
            14 -> {
                val action = c as LogoutHandler
                // The listener is null here, so the call always fails and the failure is logged.
                try {
                    throw NullPointerException()
                } catch (t: Throwable) {
                    SdkLogger.log(
                        action.sdkInstance.logger,
                        1,
                        t,
                        null,
                        LogoutAction(action, 3),
                        4,
                    )
                }
            }
            15 -> {
                val updater = b as Initializer
                val context = c as Context
                val index = updater.sdkInstance
                try {
                    // A failed enablement or registration check is logged with `ReplayAction` code
                    // 24, and an exception from either check is logged with code 25.
                    if (SdkUtils.isSdkEnabled(index, context) && SdkUtils.checkUserRegistration(index, context)) {
                        val stringBuilder = CardHandlerLoader.DEFAULT_ID
                    } else {
                        SdkLogger.log(index.logger, 0, null, null, ReplayAction(updater, 24), 7)
                    }
                } catch (e: Throwable) {
                    SdkLogger.log(index.logger, 1, e, null, ReplayAction(updater, 25), 4)
                }
            }
            16 -> {
                // The UUID is turned into its string form because `cancelWork` takes the id as a
                // string.
                val id = (c as UUID).toString()
                NavigationUtils.cancelWork(b as WorkManagerImpl, id)
            }
            17 -> {
                val manager = (b as UserSessionManager)
                val sessionData = c as SessionData
                manager.handleDeepLink(sessionData)
            }
            18 -> {
                val handler = (b as LogoutMetaHandler)
                // `c` is forwarded without a cast, so the handler may receive null.
                handler.onLogout(c)
            }
            19 -> {
                val processor = (b as ImageProcessor)
                var image: AcquiredImage? = null
                val imagePipeline =
                    (c as ResultHolder)
                        .value as ImagePipeline
                // Locks are always taken pipeline first, then processor. A closed pipeline gets no
                // image, and the reader is never touched in that case.
                synchronized(imagePipeline.lock) {
                    if (!imagePipeline.closed) {
                        synchronized(processor.lock) {
                            val acquired: Image? =
                                try {
                                    (processor.reader as ImageReader).acquireNextImage()
                                } catch (e: RuntimeException) {
                                    // Only the exception with this exact message counts as "no
                                    // image yet" and yields null; any other `RuntimeException` is
                                    // thrown again while both locks unwind.
                                    if ("ImageReaderContext is not initialized" != e.message) {
                                        throw e
                                    }
                                    null
                                }
                            if (acquired != null) {
                                image = AcquiredImage(acquired)
                            }
                        }
                        val acquiredImage = image
                        if (acquiredImage != null) {
                            val image2 = acquiredImage.image
                            // The pipeline's timestamp replaces the image's own only when the
                            // pipeline has one and it is not -1; for example, a stored 5000
                            // overwrites it, and -1 leaves it unchanged.
                            if (imagePipeline.hasTimestamp) {
                                val timestamp = imagePipeline.timestamp
                                if (timestamp != -1L) {
                                    image2.timestamp = timestamp
                                }
                            }
                            // Queueing still happens under the pipeline lock, so closing the
                            // pipeline cannot interleave between the acquire and the queue.
                            imagePipeline.imageProcessor
                                .queueInputImage(image2)
                        }
                    }
                }
            }
            20 -> {
                val metrics = b as Metrics
                // The frame data array from `c` is handed unchanged, with the metrics object, to
                // `MetricsUtils.record`.
                MetricsUtils.record(metrics, c as LongSparseArray<*>)
            }
            else -> Callback.a(b as Callback, c)
        }
    }
}
