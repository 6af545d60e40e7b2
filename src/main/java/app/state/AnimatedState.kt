package app.state

/** A Compose state read by the nav host's clean-up (its visible entries), as NavEntryCleanup names it. */
typealias AnimatedState = androidx.compose.runtime.State<Any?>
