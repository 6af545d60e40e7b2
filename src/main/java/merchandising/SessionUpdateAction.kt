package merchandising

import app.bridge.ReportingHelper
import app.prefs.putStringPref
import kotlinx.coroutines.flow.FlowCollector
import pricing.VennSharedPreferences

/** Stores each new merchandising session id in the helper's (kind 21) preferences. */
class SessionUpdateAction(private val helper: ReportingHelper, private val continuation: Any?) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        (helper.secondary as VennSharedPreferences).preferences.putStringPref("merchandisingSessionId", value)
    }
}
