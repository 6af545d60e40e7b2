package listeners

/** A callback without arguments. */
fun interface SimpleCallback {
    fun onCallback()
}
