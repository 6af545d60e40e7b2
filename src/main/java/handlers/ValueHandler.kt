package handlers

/** Handles a value. */
interface ValueHandler {
    fun accept(value: Any?)
}
