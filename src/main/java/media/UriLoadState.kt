package media

/** The state of one uri load: not started until a load sets it. */
class UriLoadState {
    @JvmField
    var loaded = false

    @JvmField
    var error: Throwable? = null
}
