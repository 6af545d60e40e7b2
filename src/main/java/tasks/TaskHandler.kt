package tasks

import app.coroutines.Continuation2

/** Runs one queued task, in the compiled form of a suspend function: it takes the continuation and returns the result or COROUTINE_SUSPENDED. */
fun interface TaskHandler {
    fun handle(continuation: Continuation2): Any?
}
