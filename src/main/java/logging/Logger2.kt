package logging

/** Logs a failure that a bound callback hands on. */
fun interface Logger2 {
    fun onError(error: Throwable)
}
