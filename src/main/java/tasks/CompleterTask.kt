package tasks

import futures.Completer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [body] on the executor and completes [completer] with its result or its failure; a task whose future was
 * cancelled before it started does not run.
 */
class CompleterTask(
    private val cancelled: AtomicBoolean,
    private val completer: Completer<Any?>,
    private val body: Function0<*>,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(body())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
