package io.sentry

/** The session replay options. */
typealias B1_2 = SentryReplayOptions
