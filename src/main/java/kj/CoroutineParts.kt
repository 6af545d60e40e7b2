@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package kj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newCoroutineContext

/** kotlinx-coroutines' scope context ([b]: a new coroutine's context in a scope). */
object x_2 {
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}

object j0_2 {
    @JvmField
    val a: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}
