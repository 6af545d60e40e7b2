package app.state

/** Compose's observable value holder, under the name the sign-up form's handlers import it by. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
