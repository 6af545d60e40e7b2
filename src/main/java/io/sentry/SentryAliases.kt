package io.sentry

// The obfuscated names under which the app's files see Sentry's own API (sentry 7.22.5, served):
// typealiases for its types, and its calls under the names the files use.

typealias i1_2 = SentryLevel

typealias G_2 = ILogger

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

// The obfuscated names under which the dispatch hub sees Sentry's own API (sentry 7.22.5, served).

typealias L1_2 = SpanContext

typealias N1_2 = SpanId

typealias J0_2 = Scope

typealias H0_2 = ReplayRecording
