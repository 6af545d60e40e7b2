package reactive

/** Takes a value of a stream. */
fun interface ValueConsumer<T> {
    fun accept(o: T)
}
