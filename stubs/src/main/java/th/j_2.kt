// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's static logger: m(level, throwable, tag, message, flags) writes one log line
// (levels: 0 verbose/info, 1 error, 2 warning; other levels debug).
package th

import android.util.Log

object j_2 {
    @JvmStatic
    fun m(level: Int, throwable: Throwable?, tag: String?, message: () -> String, flags: Int) {
        val logTag = tag ?: "MoEngage"
        when (level) {
            1 -> Log.e(logTag, message(), throwable)
            2 -> Log.w(logTag, message(), throwable)
            0 -> Log.i(logTag, message(), throwable)
            else -> Log.d(logTag, message(), throwable)
        }
    }
}
