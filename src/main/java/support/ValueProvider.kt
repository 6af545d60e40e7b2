package support

/** Gives a value. */
fun interface ValueProvider {
    fun d(): Any?
}
