package results

/**
 * kotlin.Result as the compiled Java lambdas hold it: the boxed [value] of a call, a [Failure] when the call
 * failed.
 */
class Result(@JvmField val value: Any?)
