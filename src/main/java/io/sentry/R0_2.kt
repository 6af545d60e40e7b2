package io.sentry

/** The options' date provider, as their lazy evaluator makes it (sentry 7.22.5, served). */
typealias R0_2 = SentryAutoDateProvider
