package work

import androidx.concurrent.futures.CallbackToFutureAdapter
import coroutines.LaunchedBlock
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** Runs tasks on the calling thread. */
object SameThreadExecutor : Executor {
    @JvmField
    val INSTANCE: Executor = this

    override fun execute(command: Runnable) = command.run()
}

/** Sets [flag] when run (kind 0: the future was cancelled). */
class CancelFlagRunnable(private val flag: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}

/** Runs [block] in a coroutine and completes [completer] with its result or failure. */
class CompleterBlock(
    private val block: Function2<Any?, Any?, Any?>?,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val continuation: Continuation<Any?>?
) : LaunchedBlock {
    override suspend fun run(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val result = (block as (suspend (CoroutineScope) -> Any?)?)?.invoke(scope)
            completer.set(result)
        } catch (e: kotlinx.coroutines.CancellationException) {
            completer.setCancelled()
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
