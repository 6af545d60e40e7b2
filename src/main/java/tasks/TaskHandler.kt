package tasks

import kotlin.coroutines.Continuation

/** Runs one queued task, in the compiled form of a suspend function: it takes the continuation and returns the result or COROUTINE_SUSPENDED. */
fun interface TaskHandler {
    fun handle(continuation: Continuation<Any?>): Any?
}
