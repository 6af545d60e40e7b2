package saveable

/** The scope a saver saves in (Compose's). */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

/** A saver in the form its two lambdas take: [save] into something a Bundle holds, [restore] back. */
interface StateSaver {
    fun save(scope: SaveScope, value: Any?): Any?

    fun restore(value: Any?): Any?
}
