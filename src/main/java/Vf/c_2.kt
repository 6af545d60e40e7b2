package Vf

/** String checks the lowered code calls out: b whether a string has characters. */
object c_2 {
    @JvmStatic
    fun b(value: String?): Boolean = !value.isNullOrEmpty()
}
