package io.sentry.util

/** Sentry's platform check: [a] is whether this runs on Android. */
object f_2 {
    @JvmField
    val a: Boolean = Platform.isAndroid()
}
