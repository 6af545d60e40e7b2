package tasks

/** A coroutine job that can be cancelled (the store locator hub's kind 23 cancels it). */
typealias CancellableTask = kotlinx.coroutines.Job
