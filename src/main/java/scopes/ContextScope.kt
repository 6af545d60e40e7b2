package scopes

/** A coroutine scope under the name the lowered homepage link handler uses. */
typealias ContextScope = kotlinx.coroutines.CoroutineScope
