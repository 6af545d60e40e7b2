package io.sentry

// The obfuscated names under which the app's files see Sentry's own API (sentry 7.22.5, served):
// typealiases for its types, and its calls under the names the files use.

/** [ILogger.log] with format arguments. */
fun ILogger.E(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

/** The static [Sentry] entry points the files call. */
object P0_2 {
    /** The current hub. */
    @JvmStatic
    fun b(): IHub = Sentry.getCurrentHub()

    /** The active span, or null. */
    @JvmStatic
    fun c(): ISpan? = Sentry.getSpan()
}
