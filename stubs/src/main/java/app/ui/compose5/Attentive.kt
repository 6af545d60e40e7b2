// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the tracker's set-up (application, domain, mode); the tracker keeps the config it was started with.
package app.ui.compose5

import android.content.Context

enum class AttentiveMode { DEBUG, PRODUCTION }

class AttentiveConfig(val context: Context, val domain: String, val mode: AttentiveMode)

class AttentiveEventTracker private constructor() {
    var config: AttentiveConfig? = null
        private set

    fun initialize(config: AttentiveConfig?) {
        this.config = config
    }

    companion object {
        private val instance = AttentiveEventTracker()

        @JvmStatic
        fun getInstance(): AttentiveEventTracker = instance
    }
}
