package io.sentry.cache

/** The scope observer that writes the scope's values to files, under its obfuscated name (sentry 7.22.5, served). */
typealias e_2 = PersistingScopeObserver
