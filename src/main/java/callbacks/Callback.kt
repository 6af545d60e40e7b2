package callbacks

/** Takes a request's parameters. */
interface Callback {
    fun addParameter(key: String, value: String)
}
