package V6

/** Arithmetic and string joins the lowered code calls out. */
object a_2 {
    /** q: the midpoint form (first - second) / divisor + offset. */
    @JvmStatic
    fun q(first: Int, second: Int, divisor: Int, offset: Int): Int = (first - second) / divisor + offset

    /** [prefix], [first], [middle], [second]: "start=1 end=2" style messages. */
    @JvmStatic
    fun g(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second
}
