// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the real-time-trigger module; registered once with the application context.
package pushbase

import android.content.Context

class RttConfig(val kind: Int) {
    var context: Context? = null
        private set

    fun register(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        @JvmField
        var instance: RttConfig? = null
    }
}
