/*
 * Bundles many unrelated deferred jobs into one Runnable. Each constructor stores up to three
 * arguments in target, other and payload, plus a kind code, and run() casts those slots back to
 * the types its branch expects and then performs the job. A caller must pair each kind with slot
 * values of the matching types, because any mismatch shows up only when run() is called, as a
 * ClassCastException. The slots never change after construction, and only kind 10 also uses the
 * private callback.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.v0_2
import app.auth.LoginMethodHandler
import app.auth.LoginRequest
import app.auth.error.AuthException
import app.collect.ListBuilder
import app.collect.ReadOnlyList
import app.compat.AttachedSurfaceControlCompat
import app.compat.SurfaceSyncGroupCompat
import app.compat.TransactionCompat
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.core.PushInstanceProvider
import app.core.PushIntentHandler
import app.core.PushLogMessage
import app.http.ApiResult
import app.http.HttpCall
import app.http.HttpCallback
import app.lazy.LazyValue
import app.lifecycle.log.LifecycleLogMessage
import app.logging.LogDispatcher
import app.logging.RemoteLogManager
import app.logging.RemoteLogMessages
import app.media.analytics.PlaybackEventCollector
import app.media.common.TimelinePeriod
import app.media.event.EventTarget
import app.media.listener.ListenerEntry
import app.media.load.MediaLoadData
import app.media.player.PlayerImpl
import app.media.player.PlayerInternals
import app.media.player.SessionStore
import app.media.source.MediaEventListener
import app.media.source.MediaPeriodId
import app.media.surface.SurfaceCallback
import app.media.surface.SurfaceSyncHelper
import app.media.tracking.MediaPeriodTracker
import app.media.util.Checks
import app.bridge.ActivityMeta
import app.network.SyncOption
import app.provider.CoreInstanceProvider
import app.remotelog.RemoteLogSource
import app.remotelog.RemoteLogState
import app.sdk.SdkInstance
import app.tasks.PendingTask
import app.thunk.DispatchLambda
import app.transport.TransportCallback
import app.transport.TransportContext
import app.transport.TransportEvent
import app.transport.remote.DecoratingBackend
import app.transport.scheduling.EventScheduler
import app.transport.store.EventStore
import app.ui.TraversalTask
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1uSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import core.event.EventHandler
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.g1_2
import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicBoolean
import io.sentry.ReplayRecording
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.UserInteractionIntegration
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SentryId
import io.sentry.Scope

/**
 * Runs one of several deferred tasks; [kind] selects the task and the three slots carry its arguments.
 */
class SwitchRunnable : Runnable {

    /**
     * Kind 8 setup: the SDK instance, the remote-log source and the context go into target,
     * payload and other, matching the casts in the kind 8 branch.
     */
    constructor(sdkInstance: SdkInstance, remoteLogSource: RemoteLogSource, context: Context) {
        this.kind = 8
        this.target = sdkInstance
        this.payload = remoteLogSource
        this.other = context
    }

    /**
     * Used for kind 10. The scheduler, transport context and event are kept as target, other and
     * payload; the callback hears whether the event was scheduled.
     */
    constructor(
        scheduler: EventScheduler,
        transportContext: TransportContext,
        callback: TransportCallback,
        event: TransportEvent,
    ) {
        this.kind = 10
        this.target = scheduler
        this.other = transportContext
        this.payload = event
        this.callback = callback
    }

    /**
     * Kind 22 setup: the window, the callback to install on it and the Android options fill
     * target, other and payload.
     */
    constructor(
        window: Window,
        callback: Window.Callback,
        options: SentryAndroidOptions,
        integration: UserInteractionIntegration,
    ) {
        this.kind = 22
        this.target = window
        this.other = callback
        this.payload = options
    }

    /**
     * General form for the remaining kinds. The caller must put values whose types match the casts
     * of the chosen branch into this slot order.
     */
    constructor(
        target: Any?,
        other: Any?,
        payload: Any?,
        kind: Int,
    ) {
        this.target = target
        this.other = other
        this.payload = payload
        this.kind = kind
    }

    /**
     * Kind 28 setup: a cancellation flag, the completer of a CallbackToFutureAdapter future, and
     * the function whose result completes that future.
     */
    constructor(cancelled: AtomicBoolean, completer: CallbackToFutureAdapter.Completer<Any?>, function: () -> Any?) {
        this.kind = 28
        this.target = cancelled
        this.other = completer
        this.payload = function
    }

    /**
     * Dispatches on kind. Codes not listed, including negative ones, fall to the final branch,
     * which treats the slots as a login handler, a request and a bundle.
     */
    override fun run() {
        when (kind) {
            // Unless the cancellation flag is already set, the function's result completes the
            // future. Anything the function throws completes the future exceptionally instead of
            // escaping run(). When the flag is set, the completer is not touched here.
            27 -> {
                target as AtomicBoolean
                other as CallbackToFutureAdapter.Completer<Any?>
                payload as () -> Any?
                if (!target.get()) {
                    try {
                        val result = payload.invoke()
                        other.set(result)
                    } catch (th: Throwable) {
                        other.setException(th)
                    }
                }
            }
            // Runs the same body as kind 27; the dedicated constructor above uses this code.
            28 -> {
                target as AtomicBoolean
                other as CallbackToFutureAdapter.Completer<Any?>
                payload as () -> Any?
                if (!target.get()) {
                    try {
                        val result = payload.invoke()
                        other.set(result)
                    } catch (th: Throwable) {
                        other.setException(th)
                    }
                }
            }
            // Kind 24 runs the wrapped task and logs any Throwable at ERROR through the options'
            // logger, naming the task from payload, so a failing task does not propagate out of
            // run().
            24 -> {
                target as Runnable
                other as SentryOptions
                payload as String
                try {
                    target.run()
                } catch (throwable: Throwable) {
                    other.logger.log(
                        SentryLevel.ERROR,
                        "Failed to execute task $payload",
                        throwable,
                    )
                }
            }
            // Kind 26 writes a trace to trace.json through the observer. It uses the given span
            // context when one is present, and otherwise a new context built from the scope, with
            // operation "default".
            26 -> {
                target as PersistingScopeObserver
                other as SpanContext?
                if (other == null) {
                    payload as Scope
                    val propagationContext = payload.q
                    val serializedTransaction = SpanContext(
                        propagationContext.b,
                        propagationContext.c,
                        "default",
                        null,
                        null,
                    )
                    serializedTransaction.i = "auto"
                    target.i(serializedTransaction, "trace.json")
                } else {
                    target.i(other, "trace.json")
                }
            }
            // Kind 0 syncs through the handler itself with the default sync option. Kind 1 below
            // goes through the reports manager looked up for the SDK instance instead.
            0 -> {
                target as ReportsHandler
                other as Context
                target.syncData(payload as TriggerPoint, other, SyncOption.DEFAULT)
            }
            1 -> {
                target as SdkInstance
                other as Context
                payload as TriggerPoint
                CoreInstanceProvider.getReportsManager(target).syncData(other, payload)
            }
            // Kind 2 hands the push bundle to the push controller for this SDK instance and
            // context.
            2 -> {
                target as SdkInstance
                other as Context
                payload as Bundle
                PushInstanceProvider.getController(target).onPushPayload(other, payload)
            }
            // Kind 3 handles a push intent. When the SDK is disabled in the local store, it only
            // logs. Otherwise it processes the extras and then strips the listed keys from the
            // intent, so later readers of the same intent no longer find them. Any Throwable is
            // logged rather than rethrown.
            3 -> {
                target as SdkInstance
                other as Context
                payload as Intent
                val intentHandler = PushIntentHandler(target, 0)
                try {
                    if (!PushInstanceProvider.getRepository(target, other).localStore.isSdkEnabled()) {
                        LogDispatcher.log(target.logger, 0, null, null, PushLogMessage(intentHandler, 2), 7)
                    } else {
                        val extras = payload.extras
                        // An intent without extras is left unchanged, and nothing is processed.
                        if (extras != null) {
                            intentHandler.processExtras(other, extras)
                            // The keys are removed only after processExtras has read the extras.
                            payload.removeExtra("moe_template_meta")
                            payload.removeExtra("shownOffline")
                            payload.removeExtra("moe_push_source")
                            payload.removeExtra("from_appOpen")
                            payload.removeExtra("moe_cid_attr")
                        }
                    }
                } catch (th: Throwable) {
                    LogDispatcher.log(target.logger, 1, th, null, PushLogMessage(intentHandler, 3), 4)
                }
            }
            // Kind 4 adds the surface view's root surface control to a new sync group stored on
            // the helper, runs the payload, and then applies a newly created transaction on the
            // next draw. If the view has no root surface control, nothing happens, and the payload
            // does not run either.
            4 -> {
                target as SurfaceSyncHelper
                other as SurfaceView
                val surfaceControl = other.rootSurfaceControl
                if (surfaceControl != null) {
                    val syncGroup = SurfaceSyncGroupCompat.create()
                    target.syncGroup = syncGroup
                    // checkState fails if the surface control could not be added to the group, and
                    // this happens before the payload runs.
                    Checks.checkState(syncGroup.add(surfaceControl, SurfaceCallback(0)))
                    payload as Runnable
                    payload.run()
                    val transaction = TransactionCompat.create()
                    AttachedSurfaceControlCompat.applyTransactionOnDraw(surfaceControl, transaction)
                }
            }
            // Kind 5 rebuilds the period queue. The built list becomes the tracker's queue, its
            // first entry becomes the playing period, and payload becomes the reading period. With
            // an empty list, the playing and reading periods keep their previous values.
            5 -> {
                target as SessionStore
                other as ListBuilder
                val periods = other.build()
                val collector = target.eventCollector
                val player = collector.player
                val tracker = collector.periodTracker
                tracker.periodQueue = ReadOnlyList.copyOf(periods)
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods.get(0) as MediaPeriodId
                    val readingPeriod = payload as MediaPeriodId
                    tracker.readingPeriod = readingPeriod
                }
                // The current period is computed only when none is set yet. It is derived from the
                // player, the new queue, the playing period and the tracker's period.
                if (tracker.currentPeriod as MediaPeriodId? == null) {
                    tracker.currentPeriod = MediaPeriodTracker.findCurrentPeriod(
                        player,
                        tracker.periodQueue as ReadOnlyList,
                        tracker.playingPeriod as MediaPeriodId?,
                        tracker.period as TimelinePeriod?,
                    )
                }
                // Timelines are refreshed from the player's current timeline on every run of this
                // kind, after the queue has been replaced.
                tracker.updateTimelines((player as PlayerImpl).currentTimeline())
            }
            // Kind 6 forwards media load data to the owner's event collector. The pair carries the
            // window index first and the optional period id second.
            6 -> {
                target as ListenerEntry
                val eventCollector = (target.owner as PlayerInternals).eventCollector
                other as Pair<*, *>
                payload as MediaLoadData
                eventCollector.onMediaLoadData(other.first as Int, other.second as MediaPeriodId?, payload)
            }
            // Kind 7 logs first, then hands the activity metadata to the activity tracker for this
            // SDK instance and context. Failures are logged with the throwable instead of being
            // thrown.
            7 -> {
                target as EventHandler
                payload as ActivityMeta
                other as Context
                val sdkInstance = target.sdkInstance
                try {
                    LogDispatcher.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        LifecycleLogMessage(target, 5),
                        7
                    )

                    CoreInstanceProvider
                        .getActivityTracker(sdkInstance, other)
                        .track(payload)
                } catch (th: Throwable) {
                    LogDispatcher.log(
                        sdkInstance.logger,
                        1,
                        th,
                        null,
                        LifecycleLogMessage(target, 6),
                        4
                    )
                }
            }
            // Kind 8 configures remote logging while holding RemoteLogManager.lock, so concurrent
            // runs do not interleave. The source's ordinal picks the action: 0 attaches a remote
            // logger and stores a state carrying the configured level, and 1 syncs the stored
            // remote-log state. Any other ordinal only writes the first log line. Errors are
            // logged, not thrown.
            8 -> {
                target as SdkInstance
                payload as RemoteLogSource
                other as Context
                try {
                    synchronized(RemoteLogManager.lock) {
                        LogDispatcher.log(target.logger, 0, null, null, DispatchLambda(payload, 18), 7)
                        val ordinal = payload.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                RemoteLogManager.INSTANCE.syncRemoteLogState(target, other)
                            }
                        } else {
                            val manager = RemoteLogManager.INSTANCE
                            LogDispatcher.log(target.logger, 0, null, null, RemoteLogMessages.CONFIG_CHECK, 7)
                            val logConfig = target.initConfig.logConfig
                            // Attaching requires logging to be enabled in the init config and no
                            // adapter to be registered for this instance yet. Because the check
                            // and the attach both happen inside the lock, a second run does not
                            // attach another logger.
                            if (logConfig.isEnabled && RemoteLogManager.adapters.get(target) == null) {
                                manager.attachRemoteLogger(target, other)
                                CoreInstanceProvider.getRepository(target, other)
                                    .storeRemoteLogState(RemoteLogState(logConfig.level, -1L, true))
                            }
                        }
                    }
                } catch (th: Throwable) {
                    LogDispatcher.log(target.logger, 1, th, null, RemoteLogMessages.SETUP_ERROR, 4)
                }
            }
            // Kind 9 delivers media load data to a single listener, using the window index and
            // period id taken from the event target.
            9 -> {
                target as EventTarget
                other as MediaEventListener
                payload as MediaLoadData
                other.onMediaLoadData(target.windowIndex, target.mediaPeriodId, payload)
            }
            // Kind 10 looks up the backend named by the transport context, decorates the event
            // through it, and stores it inside the event store's critical section. The callback,
            // if present, receives null on success or the exception on failure.
            10 -> {
                target as EventScheduler
                other as TransportContext
                payload as TransportEvent
                val backendName = other.backendName
                try {
                    val transportInternal = target.backendRegistry.get(backendName)
                    // An unregistered backend produces a warning and an error for the callback,
                    // and the event is dropped.
                    if (transportInternal == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        EventScheduler.LOGGER.warning(message)
                        // the exception is handed to the callback, not thrown
                        callback?.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The cast means that a registered backend which is not a
                        // DecoratingBackend throws a ClassCastException, and the catch below
                        // reports it to the callback.
                        val newEvent = (transportInternal as DecoratingBackend).decorate(payload)
                        (target.guard as EventStore).runCriticalSection(
                            PendingTask(target, other, newEvent, 3)
                        )
                        // Success is reported only after runCriticalSection has returned.
                        callback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    EventScheduler.LOGGER
                        .warning("Error scheduling event ${e.message}")
                    callback?.onSchedule(e)
                }
            }
            // Kind 11 ends the child's view transition on its container before calling through the
            // payload.
            11 -> {
                target as ViewGroup
                other as View
                payload as androidx.fragment.app.e_2
                target.endViewTransition(other)
                payload.c.a.c(payload)
            }
            // When isBack is true, the shared-element callback comes from the outgoing fragment;
            // otherwise it comes from the incoming one. Without a callback, nothing happens.
            12 -> {
                payload as androidx.fragment.app.n_2
                val inFragment = (target as G0_2).c
                val outFragment = (other as G0_2).c
                val isBack = payload.o
                val sharedElements = payload.n
                val transitionImpl = v0_2.a
                val sharedElementCallback = if (isBack) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
                // The shared elements have been laid out: the callback hears their end state.
                if (sharedElementCallback != null) {
                    // A null map counts as empty, so the callback then gets two empty lists. Names
                    // and views come from the same map, so they line up by position.
                    sharedElements as Map<String, View>?
                    sharedElementCallback.onSharedElementEnd(ArrayList(sharedElements.orEmpty().keys), ArrayList(sharedElements.orEmpty().values), null)
                }
            }
            // Kinds 13 to 18 only unpack the slots and pass them to a static helper in target,
            // other, payload order. Kind 13 passes only other and payload, but its cast of target
            // still fails on a wrong type.
            13 -> {
                target as B0_2
                other as View
                payload as Rect
                B0_2.j(other, payload)
            }
            14 -> {
                target as AFb1rSDK
                payload as Intent
                other as Context
                AFb1rSDK_.f(target, other, payload)
            }
            15 -> {
                other as Throwable
                payload as String
                target as AFd1iSDK
                AFd1iSDK_.a(target, other, payload)
            }
            16 -> {
                target as AFj1uSDK
                payload as Runnable
                other as AFi1eSDK
                AFj1uSDK_.e(target, other, payload)
            }
            17 -> {
                target as EnhancedIntentService
                payload as TaskCompletionSource<Void?>
                other as Intent
                EnhancedIntentService_.a(target, other, payload)
            }
            18 -> {
                target as MediaSourceEventListener.EventDispatcher
                other as MediaSourceEventListener
                payload as MediaSourceEventListener.MediaLoadData
                MediaSourceEventListener.EventDispatcher.a(target, other, payload)
            }
            // Kind 19: if the call's transmitter is canceled, the callback gets onFailure with
            // IOException("Canceled"), even when a result is present. Otherwise it gets onResponse
            // with the payload result.
            19 -> {
                target as g1_2
                val call = target.c as HttpCall
                val canceled = call.transmitter.isCanceled()
                other as HttpCallback
                if (canceled) {
                    other.onFailure(call, IOException("Canceled"))
                } else {
                    other.onResponse(call, payload as ApiResult)
                }
            }
            // Kind 20 delivers the payload throwable to onFailure without checking for
            // cancellation.
            20 -> {
                other as HttpCallback
                payload as Throwable
                target as g1_2
                val call = target.c as HttpCall
                other.onFailure(call, payload)
            }
            // Kind 21 passes the presenter, the container and an optional integer to a static
            // helper.
            21 -> {
                other as ViewGroup
                payload as Int?
                target as OverlayPresenter
                OverlayPresenter_.e(target, other, payload)
            }
            // Kind 22 acts only if the window already has a decor view, which peekDecorView does
            // not create. It then installs the callback on the window and adds a draw listener
            // built from the decor view and options. A window without a decor view keeps its old
            // callback.
            22 -> {
                target as Window
                val decorView = target.peekDecorView()
                decorView?.let {
                    target.callback = other as Window.Callback
                    val androidOptions = payload as SentryAndroidOptions
                    val onDrawListener = io.sentry.android.core.internal.util.d_2(it, androidOptions)
                    it.viewTreeObserver.addOnDrawListener(onDrawListener)
                }
            }
            // Kind 23 draws the view hierarchy onto the target bitmap through a canvas that uses
            // the matrix from other. It then passes an immutable ARGB_8888 copy on and keeps that
            // copy in place of the one stored before.
            23 -> {
                target as Bitmap
                other as io.sentry.android.replay.o_2
                payload as ViewHierarchyNode
                val screenBitmap = target
                val viewHierarchyCanvas = Canvas(screenBitmap)
                viewHierarchyCanvas.setMatrix(other.k.value)
                payload.a(TraversalTask(other, screenBitmap, viewHierarchyCanvas, 20))
                // The copy must be taken here, because screenBitmap is recycled at the end of this
                // branch and cannot be drawn or read after that.
                val screenshot: Bitmap = screenBitmap.copy(Bitmap.Config.ARGB_8888, false)
                other.d.a0(screenshot)
                // The old copy is recycled only after the new one has been passed on, so one copy
                // stays stored at a time.
                val prevScreenshot = other.n
                if (prevScreenshot != null) {
                    prevScreenshot.recycle()
                }
                other.n = screenshot
                other.l.set(false)
                screenBitmap.recycle()
            }
            // Kind 25 serializes the replay recording into an in-memory string and hands it to the
            // replay cache, together with a value read from target.
            25 -> {
                target as io.sentry.android.replay.util.a_2
                other as ReplayRecording
                payload as ReplayCache
                val writer = StringWriter()
                target.b.serializer.f(other, BufferedWriter(writer))
                val testValue = target.a
                payload.x(testValue, writer.toString())
            }
            else -> {
                // Login completion: a result that passes validateResult completes with the bundle.
                // An AuthException thrown by validateResult or by that first onComplete leads to a
                // second onComplete call with the error and a null bundle.
                target as LoginMethodHandler
                other as LoginRequest
                payload as Bundle
                try {
                    target.validateResult(other, payload)
                    target.onComplete(other, payload, null)
                } catch (e: AuthException) {
                    target.onComplete(other, null, e)
                }
            }
        }
    }

    /**
     * Each slot is set once by a constructor, and its meaning depends on kind, as the matching
     * branch of run() shows.
     */
    @JvmField
    val target: Any?

    @JvmField
    val other: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val kind: Int

    /** Kind 10's callback; null for every other kind. */
    private var callback: TransportCallback? = null
}
