package failures

/** Errors for an iterator that holds what its reader does not expect. */
object IteratorErrors {
    /** An upload body with files to send: its length counts only the written parts (the store locator hub's kind 18). */
    fun unexpected(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: " + iterator.next())
}
