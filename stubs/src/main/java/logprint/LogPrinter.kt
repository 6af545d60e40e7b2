// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// log lines written before any SDK instance exists.
package logprint

import android.util.Log

object LogPrinter {
    fun print(level: Int = 3, throwable: Throwable? = null, message: () -> String) {
        if (level <= 1) Log.e("MoEngage", message(), throwable) else Log.i("MoEngage", message(), throwable)
    }
}
