package geometry

/** Reads a Compose offset packed in a Long (x in the high 32 bits, y in the low 32, each a float's bits). */
object OffsetMath {
    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
