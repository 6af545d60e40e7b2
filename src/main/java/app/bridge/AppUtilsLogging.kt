package app.bridge

import android.util.Log
import io.sentry.P0_2
import io.sentry.c
import io.sentry.f
import io.sentry.h
import io.sentry.i1_2

/** Logging members moved verbatim out of the merged hub AppUtils (out of the build): a warning goes to logcat and, as a breadcrumb, to Sentry. */
object AppUtilsLogging {
        @JvmStatic
        fun logWarning(tag: String?, message: String): Int {
            reportToSentry(tag, i1_2.WARNING, message, null)
            return Log.w(tag, message)
        }

        /**
         * Adds a breadcrumb to Sentry instead of sending an event, so it travels with the next
         * captured event. The tag and the throwable's message are attached when present; a
         * throwable without a message adds nothing.
         */
        @JvmStatic
        fun reportToSentry(tag: String?, level: i1_2, message: String?, throwable: Throwable?) {
            val breadcrumb = io.sentry.d_2()
            breadcrumb.f = "Logcat"
            breadcrumb.c = message
            breadcrumb.h = level
            if (tag != null) {
                breadcrumb.c(tag, "tag")
            }
            if (throwable != null && throwable.message != null) {
                breadcrumb.c(throwable.message, "throwable")
            }
            P0_2.b().f(breadcrumb)
        }
}
