package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object JobKey {
    /** The key of a context's job. */
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

/** A block that a launched coroutine runs. */
fun interface LaunchedBlock {
    suspend fun run(scope: CoroutineScope)
}

object CoroutineLauncher {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Launches [block] in [scope] ([context] added, [start] the start mode; [mask] the lowered call's default bits). */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: LaunchedBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run(this) }
}
