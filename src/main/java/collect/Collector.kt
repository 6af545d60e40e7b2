package collect

/** Turns a value into what it collects. */
interface Collector {
    fun apply(value: Any?): Any?
}
