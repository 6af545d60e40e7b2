// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the tracker's set-up (application, domain, mode); the tracker keeps the config it was started with.
package app.ui.compose5

import android.content.Context
import identity.Identifiers
import java.util.concurrent.Executors

enum class AttentiveMode { DEBUG, PRODUCTION }

class AttentiveConfig(val context: Context, val domain: String, val mode: AttentiveMode) {
    /** The ids the user is known by so far. */
    var userIdentifiers: Identifiers = Identifiers()

    /** Runs the tracker's tasks; [target] is what they run for (the tracker's API). */
    val dispatcher = Dispatcher()
    val target: Any = domain

    /** Runs each task it is handed on a background thread and keeps the tasks, in order. */
    class Dispatcher {
        private val executor = Executors.newSingleThreadExecutor()
        val dispatched: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

        fun dispatch(target: Any, task: Any) {
            dispatched += task
            if (task is Runnable) executor.execute(task)
        }
    }
}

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
