package pj

/** A coroutine scope (kotlinx's context scope), as the lowered files name it. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
