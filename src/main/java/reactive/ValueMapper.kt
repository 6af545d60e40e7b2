package reactive

/** Maps a value of a stream. */
fun interface ValueMapper<T, R> {
    fun apply(o: T): R
}
