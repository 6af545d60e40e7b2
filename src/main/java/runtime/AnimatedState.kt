package runtime

/** An animated value's state. */
typealias AnimatedState = androidx.compose.runtime.State<Any?>
