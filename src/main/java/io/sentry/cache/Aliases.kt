package io.sentry.cache

/** Sentry's envelope cache, under the obfuscated name the merged callback casts to (sentry 7.22.5, served). */
typealias b_2 = EnvelopeCache

/** The scope observer that writes the scope's values to files, under its obfuscated name (sentry 7.22.5, served). */
typealias e_2 = PersistingScopeObserver
