// The project's own name for the stdlib's empty coroutine context, as the decompiled files name it.
package kotlin.coroutines

/** [a] is EmptyCoroutineContext. */
object j_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
