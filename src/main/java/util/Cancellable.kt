package util

/** Work that can be stopped before it ends. */
fun interface Cancellable {
    fun cancel()
}
