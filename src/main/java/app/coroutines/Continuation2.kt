package app.coroutines

import kotlin.coroutines.Continuation

/** A continuation as a compiled suspend function takes it as its last argument. */
typealias Continuation2 = Continuation<Any?>
