/*
 * Sends a warning-level message under a tag to the Android system log.
 */
package debuglog

import android.util.Log

object LogUtils {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
