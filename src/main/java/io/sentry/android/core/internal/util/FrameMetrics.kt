package io.sentry.android.core.internal.util

/** Sentry's frame metrics collector, under the obfuscated name the merged task runnable uses (sentry-android-core 7.22.5, served). */
typealias j_2 = SentryFrameMetricsCollector

