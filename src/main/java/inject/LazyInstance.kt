package inject

/** A value built on first get() (Dagger's Lazy), under the name the repositories give it. */
typealias LazyInstance<T> = dagger.Lazy<T>
