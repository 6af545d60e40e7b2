package observers

/** Told of each new state. */
fun interface Observer {
    fun onChange(state: Any?)
}
