package rx

/** A one-value mapping step, as the chat plugin's streams take it. */
fun interface RxFunction<T, R> {
    fun apply(value: T): R
}
