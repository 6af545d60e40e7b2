package functions

/** Maps a value to another. */
interface Mapper {
    fun apply(value: Any?): Any?
}

/** Takes a value. */
interface Receiver {
    fun accept(value: Any?)
}
