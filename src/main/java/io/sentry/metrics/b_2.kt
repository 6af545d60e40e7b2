package io.sentry.metrics

/** A scope's metrics, none kept (Sentry's no-op metrics under their obfuscated name). */
class b_2
