package callbacks

/** A callback that is handed one value (DelegatingListener's accept kinds). */
interface ResultHandler {
    fun accept(value: Any?)
}

/** A callback that maps one value to a result (DelegatingListener's apply kinds). */
interface ResultListener {
    fun apply(value: Any): Any?
}
