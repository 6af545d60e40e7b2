package Q0

import kotlinx.coroutines.CancellableContinuation

/** A channel's close handler (kind 4: the waiting producer's continuation resumed). */
@Suppress("UNUSED_PARAMETER")
class x_2(private val continuation: CancellableContinuation<Unit>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = continuation.resumeWith(Result.success(Unit))
}
