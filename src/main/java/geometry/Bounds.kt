package geometry

/** A rectangle; [center] packs its centre's x and y as a Compose offset does. */
class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun center(): Long {
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Reads a packed offset's x (high 32 bits) and y (low 32 bits). */
object PackedOffset {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = OffsetMath.getY(packed)
}
