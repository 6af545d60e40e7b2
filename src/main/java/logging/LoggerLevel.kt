package logging

/** The SDK's log level under the name the batch upload reads. */
val Logger.Companion.logLevel: Int
    get() = level
