package joins

/** Strings joined end to end (a null part reads "null", as string templates write it). */
object Joiner {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")
}
