package timing

/** The ticker's mode (kotlinx.coroutines' ticker channels). */
typealias TickerMode = kotlinx.coroutines.channels.TickerMode
