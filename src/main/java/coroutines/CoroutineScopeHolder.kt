package coroutines

/** A coroutine scope (a screen's remembered one), as the lowered item lambdas name it. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
