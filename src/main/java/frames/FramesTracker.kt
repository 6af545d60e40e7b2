package frames

import android.app.Activity
import androidx.core.app.FrameMetricsAggregator
import io.sentry.android.core.c_2
import io.sentry.protocol.MeasurementValue
import io.sentry.protocol.SentryId
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Counts the frames of the app's activities (total, slow over 16 ms, frozen over 700 ms) through androidx's frame
 * metrics, and keeps each finished transaction's frame measurements.
 */
class FramesTracker(@JvmField val options: Any?) {
    private val aggregator: FrameMetricsAggregator? = try {
        FrameMetricsAggregator()
    } catch (e: Throwable) {
        null
    }

    /** The counts when each tracked activity started. */
    @JvmField val frameCountsByActivity = WeakHashMap<Activity, c_2>()

    /** The frame measurements of each finished transaction. */
    @JvmField val measurementsById = ConcurrentHashMap<SentryId, Map<String, MeasurementValue>>()

    fun isFrameMetricsAvailable() = aggregator != null

    /** Starts counting [activity]'s frames. */
    fun start(activity: Activity) {
        runSafely({ aggregator?.add(activity) }, "FrameMetricsAggregator.add")
        currentFrameCounts()?.let { frameCountsByActivity[activity] = it }
    }

    /** Stops counting [activity]'s frames. */
    fun stop(activity: Activity) {
        runSafely({ aggregator?.remove(activity) }, "FrameMetricsAggregator.remove")
    }

    /** Runs [task] on the main thread's terms, ignoring the aggregator's failures ([tag] names the call). */
    fun runSafely(task: Runnable, tag: String?) {
        try {
            task.run()
        } catch (e: Throwable) {
        }
    }

    /** The frame counts so far, or null without frame metrics. */
    fun currentFrameCounts(): c_2? {
        val metrics = aggregator?.metrics?.getOrNull(FrameMetricsAggregator.TOTAL_INDEX) ?: return null
        var total = 0
        var slow = 0
        var frozen = 0
        for (i in 0 until metrics.size()) {
            val durationMs = metrics.keyAt(i)
            val count = metrics.valueAt(i)
            total += count
            if (durationMs > 700) frozen += count else if (durationMs > 16) slow += count
        }
        return c_2(total, slow, frozen)
    }
}
