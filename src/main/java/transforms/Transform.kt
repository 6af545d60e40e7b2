package transforms

/** Turns a value into another. */
interface Transform {
    fun apply(value: Any?): Any?
}
