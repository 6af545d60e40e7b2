package V6

/** Arithmetic the lowered code calls out: q the midpoint form (first - second) / divisor + offset. */
object a_2 {
    @JvmStatic
    fun q(first: Int, second: Int, divisor: Int, offset: Int): Int = (first - second) / divisor + offset
}
