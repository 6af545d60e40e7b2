package io.sentry.android.replay.capture

import io.sentry.SentryOptions
import io.sentry.protocol.SentryId
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

// The replay's capture strategies, as the merged callback H_2 sees them. sentry-android-replay 7.22.5 holds
// its CaptureStrategy, BufferCaptureStrategy and SessionCaptureStrategy as Kotlin-internal classes, and nothing
// hands the callback to that library, so these are added types of the same shape.

/** A capture strategy: [g] is its current replay id, [l] the screen its current segment started on. */
interface d_2 {
    fun g(): SentryId

    val l: ScreenAtStart
}

/** The buffer strategy (records before an error). */
class g_2(@JvmField var replayId: SentryId, override val l: ScreenAtStart) : d_2 {
    override fun g(): SentryId = replayId
}

/** The session strategy: its replay id and [l], the screen the current segment started on. */
class p_2(@JvmField var replayId: SentryId, override val l: ScreenAtStart) : d_2 {
    override fun g(): SentryId = replayId
}

/** A strategy's screen-at-start: [b] the screen, [c] the strategy's capture, [d] what a change does (old, new screen). */
class ScreenAtStart(@JvmField val c: Capture, @JvmField val d: (String?, String?) -> Unit) {
    @JvmField
    val b = AtomicReference<String?>()
}

/** A strategy's capture side: [a] its options, [i] the executor its background work runs on. */
class Capture(@JvmField val a: SentryOptions, private val executor: ScheduledExecutorService) {
    fun i(): ScheduledExecutorService = executor
}
