package io.sentry.android.core.internal.gestures

/** Sentry's gesture listener, under the obfuscated name the merged callback casts to (sentry-android-core 7.22.5, served). */
typealias f_2 = SentryGestureListener
