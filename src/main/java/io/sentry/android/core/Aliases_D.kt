package io.sentry.android.core

/** Sentry's logger, under the obfuscated name the merged task runnable casts to (sentry 7.22.5, served). */
typealias L_2 = io.sentry.ILogger
