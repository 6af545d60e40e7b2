package lambdas

/** What a batch upload calls when it has ended (one for success, one for failure). */
fun interface ResultCallback {
    operator fun invoke()
}
