package coroutines

/** A continuation in lowered form: resumed with a value or a Results.failure. */
interface Resumable {
    fun resumeWith(result: Any?)
}
