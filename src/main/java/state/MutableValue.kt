package state

/** A snapshot mutable state, as the lowered callbacks write it (the search text, a flag). */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
