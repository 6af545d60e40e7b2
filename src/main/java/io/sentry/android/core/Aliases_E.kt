package io.sentry.android.core

/** Sentry's Android options and its user interaction integration, under their obfuscated names (sentry-android-core 7.22.5, served). */
typealias q_2 = SentryAndroidOptions

typealias x_2 = UserInteractionIntegration
