package J3

/** The composition loader's default retry policy (kind 4): no retry after a failure. */
@Suppress("UNUSED_PARAMETER")
fun m(arity: Int, continuation: Any?, kind: Int): suspend (Int, Throwable) -> Boolean = { _, _ -> false }
