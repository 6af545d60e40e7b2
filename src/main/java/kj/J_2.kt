package kj

/** A coroutine's deferred result under the name the lowered completion handlers use. */
typealias J_2 = kotlinx.coroutines.Deferred<*>
