package app.auth

/** How a GraphQL call retries: its kind, the delay between tries in milliseconds and the most tries. */
class CallOptions(@JvmField val kind: Int, @JvmField val delayMillis: Long, @JvmField val maxCount: Int)
