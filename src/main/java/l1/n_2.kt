package l1

/** IME actions compared by value (ImeAction's equals on the packed values, 7 being Done). */
object n_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
