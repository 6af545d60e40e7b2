// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the user-session parts of each SDK instance: the repository that keeps the current session in the
// instance's preferences, and the controller that flushes the instance's logs.
package app.core

import android.content.Context
import app.dispatch.TriggerPoint
import app.model.Session
import app.sdk.SdkInstance
import app.storage.PreferenceStore
import org.json.JSONObject

object DebuggerLogFactory {
    private val repositories = java.util.WeakHashMap<SdkInstance, SessionRepository>()
    private val controllers = java.util.WeakHashMap<SdkInstance, LogsController>()

    @JvmStatic
    @Synchronized
    fun getRepository(sdkInstance: SdkInstance, context: Context): SessionRepository =
        repositories.getOrPut(sdkInstance) { SessionRepository(context.applicationContext ?: context, sdkInstance) }

    @JvmStatic
    @Synchronized
    fun getLogsController(sdkInstance: SdkInstance): LogsController = controllers.getOrPut(sdkInstance) { LogsController(sdkInstance) }
}

/** Keeps the instance's current user session as JSON under "user_session". */
class SessionRepository(context: Context, sdkInstance: SdkInstance) {
    val localRepository = SessionLocalRepository(
        PreferenceStore(context.getSharedPreferences("moe_session_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))
    )

    fun sendSessionData(session: Session) {
        val json = JSONObject()
            .put("session_id", session.sessionId)
            .put("start_time", session.startTime)
            .put("last_interaction_time", session.lastInteractionTime)
        session.source?.let { source ->
            json.put("source", JSONObject().put("source_url", source.sourceUrl).put("extras", JSONObject(source.extras as Map<*, *>)))
        }
        (localRepository.storage as PreferenceStore).preferences.edit().putString("user_session", json.toString()).apply()
    }
}

class SessionLocalRepository(val storage: Any)

/** Flushes the instance's logs; the log lines are written as they come, so a flush only records its trigger. */
class LogsController(private val sdkInstance: SdkInstance) {
    val flushes: MutableList<TriggerPoint> = java.util.Collections.synchronizedList(ArrayList())

    fun flushLogs(context: Context, triggerPoint: TriggerPoint) {
        sdkInstance.logger.log { "Flushing logs: $triggerPoint" }
        flushes.add(triggerPoint)
    }
}
