package Xh

/** Range clamps under the name the lowered code uses. */
object p_2 {
    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun i(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
