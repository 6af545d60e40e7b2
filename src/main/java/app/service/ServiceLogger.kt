package app.service

import android.util.Log

/** The log a bound-service manager writes its connection events to: printf-style messages under one tag. */
class ServiceLogger(private val tag: String) {
    fun info(format: String, vararg args: Any?) {
        Log.i(tag, String.format(format, *args))
    }
}
