/*
 * Resumes a waiting cancellable coroutine when a future finishes, mapping cancellation, success
 * and failure onto the continuation.
 */
package k4

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * A future's listener that resumes the coroutine waiting on it ([kind] 1): with its result, its failure's
 * cause, or a cancellation.
 */
class k_2(
    private val future: Future<*>,
    continuation: CancellableContinuation<*>,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    /**
     * The cast lets resume take any value, since the constructor's element type is unknown.
     */
    @Suppress("UNCHECKED_CAST")
    private val continuation = continuation as CancellableContinuation<Any?>

    override fun run() {
        // A cancelled future cancels the coroutine instead of resuming it.
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }
        try {
            // An ExecutionException is unwrapped so the waiter gets the task's own exception; a
            // CancellationException cancels the coroutine.
            continuation.resume(x1.h_2.g(future))
        } catch (e: ExecutionException) {
            (continuation as Continuation<Any?>).resumeWithException(e.cause ?: e)
        } catch (e: CancellationException) {
            continuation.cancel(e)
        }
    }
}
