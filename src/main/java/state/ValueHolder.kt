package state

/**
 * A value kept up to date across recompositions (Compose's State, as rememberUpdatedState gives it): the activity
 * result launcher's callback reads the latest one from it.
 */
typealias ValueHolder<T> = androidx.compose.runtime.State<T>
