package tasks

/** Handles a task's successful result. */
typealias SuccessHandler = (Any?) -> Unit
