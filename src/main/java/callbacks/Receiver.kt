package callbacks

/** Takes a value. */
fun interface Receiver {
    fun accept(o: Any?)
}
