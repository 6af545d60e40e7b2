package scopes

/** The composition's coroutine scope that the brands list's gestures scroll the list in. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
