package coroutines

/** A coroutine context's dispatcher element. */
typealias DispatchElement = kotlinx.coroutines.CoroutineDispatcher

/** A coroutine context's dispatcher element that runs on an executor. */
typealias ExecutorElement = kotlinx.coroutines.ExecutorCoroutineDispatcher

/** A coroutine context element that sets thread state while its coroutine runs. */
typealias TrackedElement = kotlinx.coroutines.ThreadContextElement<*>
