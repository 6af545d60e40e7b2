package io.sentry.android.core.internal.util

/** A network callback (another build's R8 name), as the store locator hub's kind 21 unregisters it. */
typealias a_2 = android.net.ConnectivityManager.NetworkCallback
