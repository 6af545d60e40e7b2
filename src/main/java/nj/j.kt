package nj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Flow.collect as the lowered code calls it: each value goes to action, in order. */
suspend fun <T> Flow<T>.j(action: suspend (T) -> Unit) = collect { action(it) }

/** MutableStateFlow.compareAndSet as the lowered code calls it. */
fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** Flow.collect with a lowered suspend lambda (a SuspendLambda taking the value and its continuation). */
@Suppress("UNCHECKED_CAST")
@JvmName("jLowered")
suspend fun <T> Flow<T>.j(action: Function2<Any?, Any?, Any?>) = j(action as suspend (T) -> Unit)
