package logging

import android.util.Log

object LogHelper {
    /** Logs a warning of the transport runtime's [tag] about [value]. */
    @JvmStatic
    fun warn(value: Any?, tag: String, message: String) {
        Log.w("TRuntime.$tag", String.format(message.replace("%n", "%s"), value))
    }
}
