package rd

/** A callback of a position. */
fun interface h_2 {
    operator fun invoke(index: Int)
}
