package io.sentry

// The obfuscated names under which the dispatch hub sees Sentry's own API (sentry 7.22.5, served).

typealias J0_2 = Scope
