package listutil

object ListCopies {
    /** An unmodifiable copy of [values]. */
    @JvmStatic
    fun copyOf(values: List<Any?>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(values))
}
