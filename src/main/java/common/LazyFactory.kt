package common

/** Values computed on first read (Kotlin's synchronized lazy). */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
