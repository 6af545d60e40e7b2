package l5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Coroutine context types under the names the lowered code uses.
typealias m = CoroutineContext
typealias j_2 = CoroutineContext.Element
typealias k_2 = CoroutineContext.Key<*>

/** The empty context. */
object i_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
