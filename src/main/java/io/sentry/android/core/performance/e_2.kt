package io.sentry.android.core.performance

import android.app.Application

/**
 * Sentry's app-start measurement as the application calls it: [b] is the shared metrics, [c] marks
 * the end of Application.onCreate. The members below are the metrics' own, under the names the
 * calls use.
 */
object e_2 {
    @JvmStatic
    fun b(): AppStartMetrics = AppStartMetrics.getInstance()

    @JvmStatic
    fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
}

/** The time span of Application.onCreate. */
val AppStartMetrics.e: TimeSpan get() = applicationOnCreateTimeSpan

/** Registers the activity callbacks that tell a cold start from a warm one. */
fun AppStartMetrics.f(application: Application) = registerLifecycleCallbacks(application)

/** The span's start on the uptime clock; 0 until it has started. */
val TimeSpan.c: Long get() = startUptimeMs

/** Starts the span at the given uptime. */
fun TimeSpan.d(uptimeMillis: Long) = setStartedAt(uptimeMillis)
