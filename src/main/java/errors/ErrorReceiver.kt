package errors

/** Receives a failure that a bound callback hands on. */
fun interface ErrorReceiver {
    fun onError(error: Throwable)
}
