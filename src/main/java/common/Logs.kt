package common

import android.util.Log

/** Warnings written to the Android log. */
object Logs {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
