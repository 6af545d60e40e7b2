package V6

/** String joins the lowered code makes. */
object a_2 {
    /** [prefix], [first], [middle], [second]: "start=1 end=2" style messages. */
    @JvmStatic
    fun g(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second
}
