// Stand-in for the Klaviyo SDK's service registry (served by no registry): the clock and the log the
// app's push rendering uses.
package com.klaviyo.core

import android.util.Log

object Registry {
    val clock: Clock = Clock()
    val log: Logger = Logger()

    class Clock {
        fun currentTimeMillis(): Long = System.currentTimeMillis()
    }

    class Logger {
        fun warning(message: String, throwable: Throwable? = null) {
            Log.w("Klaviyo", message, throwable)
        }
    }
}
