package app.bridge

import android.util.Log
import io.sentry.SentryLevel

/** An error with its throwable, to logcat and, as a breadcrumb, to Sentry (as the hub's logErrorWithThrowable). */
fun AppUtils.Companion.logError(tag: String?, message: String?, tr: Throwable?): Int {
    reportToSentry(tag, SentryLevel.ERROR, message, tr)
    return Log.e(tag, message, tr)
}
