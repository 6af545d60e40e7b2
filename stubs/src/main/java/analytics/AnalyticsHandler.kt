// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the analytics part of an instance: whether the app is open and the user's current session, which
// a new session replaces; and its log lines.
package analytics

import android.content.Context
import model.SdkInstance

class AnalyticsHandler(val context: Context, val sdkInstance: SdkInstance) {
    @Volatile
    var isAppOpen: Boolean = false

    @Volatile
    var session: UserSession? = null

    /** Starts a session now, from [source] (a campaign or null). */
    fun startNewSession(context: Context, source: Any?): UserSession {
        val newSession = UserSession(java.util.UUID.randomUUID().toString(), source, System.currentTimeMillis())
        session = newSession
        return newSession
    }
}

/** A user's session: its id, what started it and when the user last interacted. */
class UserSession(val sessionId: String, val source: Any?, @Volatile var lastInteractionTime: Long)

/** The analytics handler's log lines about the session. */
class AnalyticsLogMessage(val handler: AnalyticsHandler, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        "Core_AnalyticsHandler onEventTracked() : " +
            when (kind) {
                6 -> "Non interactive event, will not update last interaction time."
                7 -> "User attribute tracked, will not update last interaction time."
                8 -> "Session expired, starting a new session."
                9 -> "App is in foreground, will not update session."
                10 -> "No session, starting a new session."
                11 -> "Session expired in background, starting a new session."
                else -> "failed"
            }
}
