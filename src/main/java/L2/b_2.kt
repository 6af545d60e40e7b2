/*
 * Turns a coroutine Deferred into the completer of a callback-based future: when the deferred
 * finishes, its value, failure or cancellation is passed to the completer once. The tag is
 * returned as the future's label.
 */
package L2

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Kind 2: completes a future from a deferred result (its value, its failure or its cancellation). */
class b_2(private val kind: Int, private val deferred: Deferred<*>, private val tag: String) : CallbackToFutureAdapter.Resolver<Any?> {
    /**
     * getCompleted is experimental API, so it needs this opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // The handler runs when the deferred completes, or right away if it already has.
        deferred.invokeOnCompletion { cause ->
            when {
                // Cancellation is checked first because a CancellationException is also a non-null
                // cause. In the other order, a cancelled deferred would reach the future as an
                // ordinary failure.
                cause is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                cause != null -> completer.setException(cause)
                else -> completer.set(deferred.getCompleted())
            }
        }
        return tag
    }
}
