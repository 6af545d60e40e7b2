package credentials

/** A task's success callback, as DelegatingListener's onSuccess kinds 4-7 invoke it with the task's result. */
typealias SuccessCallback = (Any?) -> Any?
