package anr

import com.facebook.internal.instrument.anrreport.ANRDetector
import java.util.concurrent.ScheduledExecutorService

/**
 * facebook-core's not-responding detector (served) under the name the merged callbacks use: [state] is the
 * detector, [scheduler] and [checkTask] its private executor and check (read by reflection).
 */
object AnrDetector {
    @JvmStatic
    val state: ANRDetector
        get() = ANRDetector

    @JvmStatic
    val scheduler: ScheduledExecutorService
        get() = field("scheduledExecutorService") as ScheduledExecutorService

    @JvmStatic
    val checkTask: Runnable
        get() = field("anrDetectorRunnable") as Runnable

    private fun field(name: String): Any? =
        ANRDetector::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
}
