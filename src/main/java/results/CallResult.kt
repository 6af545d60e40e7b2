package results

/** What an HTTP call's observer receives, by kind: the call's response, or the error it failed with. */
class CallResult(val kind: Int, val response: Any? = null, val error: Throwable? = null)
