package Ih

/** A coroutine's continuation, as the lowered suspend classes name it. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
