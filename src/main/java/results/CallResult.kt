package results

/** What an HTTP call's observer receives, by kind. */
class CallResult(val kind: Int)
