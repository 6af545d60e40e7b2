// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the event recorder; it keeps the events recorded while the tracker is started.
package identity

import app.ui.compose5.AttentiveEventTracker

class EventRecorder private constructor() {
    val events: MutableList<Any> = java.util.Collections.synchronizedList(ArrayList())

    fun record(event: Any) {
        if (AttentiveEventTracker.getInstance().config != null) events += event
    }

    companion object {
        private val instance = EventRecorder()

        @JvmStatic
        fun getInstance(): EventRecorder = instance
    }
}
