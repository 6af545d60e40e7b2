package io.sentry

// The obfuscated names under which the dispatch hub sees Sentry's own API (sentry 7.22.5, served).

typealias L1_2 = SpanContext

typealias N1_2 = SpanId

typealias J0_2 = Scope

typealias H0_2 = ReplayRecording
