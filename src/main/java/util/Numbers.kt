package util

object Numbers {
    /** value * numerator / denominator + extra: a hash map's capacity for value entries (4, 3, 1). */
    @JvmStatic
    fun scale(value: Int, numerator: Int, denominator: Int, extra: Int): Int = value * numerator / denominator + extra
}
