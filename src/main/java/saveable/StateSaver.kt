package saveable

/** A saver in the form its two lambdas take: [save] into something a Bundle holds, [restore] back. */
interface StateSaver {
    fun save(scope: androidx.compose.runtime.saveable.SaverScope, value: Any?): Any?

    fun restore(value: Any?): Any?
}
