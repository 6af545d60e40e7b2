package io.sentry.cache

/** Sentry's envelope cache, under the obfuscated name the merged callback casts to (sentry 7.22.5, served). */
typealias b_2 = EnvelopeCache
