package state

/** Records each element of a changed set (the store locator hub's kind 13). */
fun interface ChangeRecorder {
    fun record(element: Any?)
}
