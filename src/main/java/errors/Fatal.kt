package errors

object Fatal {
    /** Rethrows the throwables that no observer may take (RxJava's own check). */
    @JvmStatic
    fun throwIfFatal(t: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(t)
}
