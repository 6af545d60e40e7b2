package io.sentry

/** Sentry's span status. */
typealias O1_2 = SpanStatus
