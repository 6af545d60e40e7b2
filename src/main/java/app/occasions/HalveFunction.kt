package app.occasions

/**
 * A function returning the half value of its input.
 */
object HalveFunction : (Int) -> Int {
    /**
     * Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
     */
    override fun invoke(value: Int): Int = value / 2
}
