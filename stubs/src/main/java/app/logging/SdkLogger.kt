// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's log printer for lines of no instance (levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose).
package app.logging

import android.util.Log

object SdkLogger {
    @JvmStatic
    fun print(level: Int, throwable: Throwable? = null, message: () -> String) {
        when (level) {
            1 -> Log.e("MoEngage", message(), throwable)
            2 -> Log.w("MoEngage", message(), throwable)
            else -> Log.d("MoEngage", message(), throwable)
        }
    }
}
