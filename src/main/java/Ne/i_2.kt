package Ne

/** The largest video the players select: full HD, [a] wide and [b] high. */
object i_2 {
    const val a: Int = 1920
    const val b: Int = 1080
}
