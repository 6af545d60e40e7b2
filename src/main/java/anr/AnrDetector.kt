package anr

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Checks the main thread on [scheduler]: each run of [checkTask] posts a mark to the main thread; a mark
 * still pending at the next run (500 ms later) records the main thread's stack in [reports].
 */
object AnrDetector {
    /** The stack of the stall being reported, or null while the main thread answers. */
    @JvmField
    var state: String? = null

    @JvmField
    val reports = mutableListOf<String>()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private val answered = AtomicBoolean(true)

    @JvmField
    val checkTask = Runnable {
        if (!answered.getAndSet(false)) {
            val stack = Looper.getMainLooper().thread.stackTrace.joinToString("\n") { "  at $it" }
            if (state != stack) {
                state = stack
                synchronized(reports) { reports.add(stack) }
            }
            return@Runnable
        }
        state = null
        Handler(Looper.getMainLooper()).post { answered.set(true) }
    }
}
