package app.lazy

/** A value computed on first read. */
typealias LazyValue<T> = Lazy<T>
