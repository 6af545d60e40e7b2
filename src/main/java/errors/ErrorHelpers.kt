package errors

/** Throws for a broken internal invariant (the focus invalidation's "Unprocessed ... nodes" checks). */
object ErrorHelpers {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
