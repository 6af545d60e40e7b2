package io.sentry.android.core

/** Sentry's logger, under the obfuscated name the merged task runnable casts to (sentry 7.22.5, served). */
typealias L_2 = io.sentry.ILogger

/** Sentry's Android options and its user interaction integration, under their obfuscated names (sentry-android-core 7.22.5, served). */
typealias q_2 = SentryAndroidOptions

typealias x_2 = UserInteractionIntegration
