package packing

/** Two ints in one long, the first in the high 32 bits (as IntOffset and IntSize keep them). */
object IntPacking {
    @JvmStatic
    fun packIntPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
