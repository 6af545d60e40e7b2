package continuation

/** A cancellable continuation in lowered form: resumed with a value or a Results.failure. */
interface CancellableResumable {
    fun resumeWith(result: Any?)
}
