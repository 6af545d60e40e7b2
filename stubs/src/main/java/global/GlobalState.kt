// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's global state (its cache and the app's metadata) and the main thread's handler.
package global

import android.os.Handler
import android.os.Looper

object GlobalState {
    @JvmField
    val cache: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    @Volatile
    @JvmField
    var appMeta: AppMeta? = null
}

/** The app's version name and code, and whether it is a debuggable build. */
class AppMeta(val versionName: String, val versionCode: Long, val isDebuggable: Boolean)

object MainThread {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
