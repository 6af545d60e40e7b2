/*
 * Gives lowered code the empty coroutine context as a static field.
 */
package l5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The empty context. */
object i_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
