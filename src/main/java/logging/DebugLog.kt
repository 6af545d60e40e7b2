package logging

import android.util.Log

/** Warnings of the SDK's internals, written to the Android log. */
object DebugLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
