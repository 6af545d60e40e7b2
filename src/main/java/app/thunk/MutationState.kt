package app.thunk

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Raised to abort a mutation; the owner tells whose. */
class CancellationSignal2(@JvmField val owner: Any?) : kotlinx.coroutines.CancellationException("Mutation aborted")

/** Runs mutations one at a time while enabled; a disabled state aborts them with its owner's signal. */
class MutationState(private val owner: Any?, @JvmField var enabled: Boolean) {
    private val mutex = Mutex()

    suspend fun run(priority: Int, block: suspend () -> Unit) {
        if (!enabled) throw CancellationSignal2(owner)
        mutex.withLock { block() }
    }
}
