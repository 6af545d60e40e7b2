package a

/** Value-class equality as the lowered code calls it for an unboxed value (a key event type, ...). */
object a_2 {
    @JvmStatic
    fun K(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun L(a: Int, b: Int): Boolean = a == b
}
