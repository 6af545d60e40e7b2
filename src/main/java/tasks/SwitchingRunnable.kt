package tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

/** Runs [block] unless the future was [cancelled], and completes [completer] with its result or failure. */
class SwitchingRunnable(
    private val cancelled: AtomicBoolean,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val block: Function0<Any?>?,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(block?.invoke())
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
