/*
 * Holds three unrelated jobs behind five untyped fields, and the constructor used decides what
 * each field holds and which methods work. The preferences constructor serves recordStartTime. The
 * handler constructor serves schedule and cancel, which share a lock-guarded map from token to
 * runnable. The repository constructor serves uploadPending. A method called on an object built by
 * another constructor fails at its casts with a ClassCastException.
 */
package app.storage

import android.os.Handler
import androidx.core.content.edit
import app.batching.EventBatch
import app.bridge.AuthRepository
import app.dispatch.RunnableTask
import java.util.concurrent.Executor
import app.thunk.BatchCallback
import androidx.work.impl.StartStopToken
import com.google.android.gms.common.internal.K_2
import com.google.firebase.auth.internal.b_2
import com.dorravex.android.application.MainApplication
import event.OmetriaEvent
import io.sentry.P1_2
import io.sentry.g1_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class EventBatcher {
    var delivery: Long = 0L
    var evaluator: Any? = null
    var token: Any? = null
    var validator: Any? = null
    var context: Any? = null

    /**
     * Builds three preference keys from one prefix ("health_monitor:start", ":count" and ":value")
     * and keeps the measurement period in delivery.
     */
    constructor(context: ProductDetailState, measurementPeriodMs: Long) {
        this.context = context
        val prefix = "health_monitor"
        K_2.f(prefix)
        K_2.a(measurementPeriodMs > 0L)
        this.validator = prefix + ":start"
        this.token = prefix + ":count"
        this.evaluator = prefix + ":value"
        this.delivery = measurementPeriodMs
    }

    constructor(runnableScheduler: b_2, launcher: g1_2) {
        // 90 minutes is 5,400,000 ms, the delay schedule uses when it posts each runnable.
        val delayMs = TimeUnit.MINUTES.toMillis(90L)
        this.validator = runnableScheduler
        this.token = launcher
        this.delivery = delayMs
        // A fresh object that serves only as the lock for the token map held in context.
        this.evaluator = Any()
        this.context = mutableMapOf<Any, Runnable>()
    }

    constructor(context: MainApplication, repository: AuthRepository) {
        this.token = repository
        this.evaluator = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.UK)
        this.validator = context.packageName
        this.context = context.packageManager.getPackageInfo(context.packageName, 0)
        this.delivery = -1L
    }

    fun cancel(token: StartStopToken) {
        var value: Runnable? = null
        // Only the map access is locked, and the handler call runs outside the lock; an unknown
        // token leaves value null, so nothing is removed.
        synchronized(evaluator!!) {
            value = (context as MutableMap<StartStopToken, Runnable>).remove(token)
        }
        value?.let { ((validator as b_2).a as Handler).removeCallbacks(it) }
    }

    fun uploadPending() {
        val authRepository = token as AuthRepository
        // Only events whose isSent flag is false are taken for upload.
        val rawData = authRepository.eventStore.j()
            .filter { it.isSent == false}
        rawData
            .groupBy { "${it.appId}${it.appVersion}${it.platform}${it.sessionId}${it.deviceId}".hashCode() }
            .forEach {batch ->
                batch.value.chunked(100).forEach{ chunk->
                    val onSuccess = BatchCallback(chunk, 3)
                    val onFailure = BatchCallback(chunk, 4)
                    chunk.forEach {it.isSent = true }
                    val dateFormatter = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        Locale.UK)
                    val date = Calendar.getInstance().time
                    // The batch header copies app, platform, device, version, user and session
                    // from the chunk's first event and adds the current time in ISO-8601 form with
                    // offset.
                    val payload = chunk.first()
                    val payload1 = EventBatch(
                        payload.appId,
                        payload.platform,
                        payload.deviceId,
                        payload.appVersion,
                        payload.userId,
                        payload.sessionId,
                        dateFormatter.format(date),
                        chunk)
                    // The chunk is marked sent through the repository before its task is queued on
                    // the repository's executor, which gets the failure and success callbacks.
                    authRepository.markSent(chunk, true)
                    (authRepository.executor as Executor).execute(
                        RunnableTask(authRepository, payload1, onFailure, onSuccess, 4))
                }
            }
    }

    /**
     * Scheduling the same token again replaces its map entry and removes the earlier runnable
     * from the handler.
     */
    fun schedule(token: StartStopToken) {
        // Each call makes a new runnable for the token, which is posted after delivery
        // milliseconds.
        val runnable = P1_2(12, this, token)
        var previous: Runnable? = null
        // Uses the same lock as cancel, so the two never change the map at the same time.
        synchronized(evaluator!!) {
            previous = (context as MutableMap<StartStopToken, Runnable>).put(token, runnable)
        }
        previous?.let { ((validator as b_2).a as Handler).removeCallbacks(it) }
        ((validator as b_2).a as Handler).postDelayed(runnable, delivery)
    }

    fun recordStartTime() {
        val state = this.context as ProductDetailState
        // The state is initialized before its preferences are used.
        state.ensureInitialized()
        val now = System.currentTimeMillis()
        state.
            preferences()
            .edit {
                remove(token as String)
                remove(evaluator as String)
                putLong(validator as String, now)
            }
    }
}
