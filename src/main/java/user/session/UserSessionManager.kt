/*
 * Keeps one user session per SDK instance. It loads the persisted session on construction, then
 * decides whether to keep it, update its source or replace it whenever an activity or a deep link
 * arrives. `trackActivity` runs its check at most once per instance, whereas `handleDeepLink`
 * checks on every call. Both go through `checkSession`, which reads `session` under `lock`.
 * Renewing stops the session scheduler and flushes logs before `startSession` builds a new session
 * with a random UUID and sends it to the repository.
 */
package user.session

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.common.isNullOrEmpty
import app.common.isSessionValid
import app.core.DebuggerLogFactory
import app.dispatch.SessionScheduler
import app.dispatch.TriggerPoint
import app.json.sessionSourceFromJson
import app.bridge.ActivityMeta
import app.logging.SdkLogger
import app.model.Session
import app.model.SessionData
import app.sdk.SdkInstance
import app.storage.PreferenceStore
import app.support.checkUserRegistration
import app.support.isSdkEnabled
import app.util4.DateFormatter
import org.json.JSONObject
import java.util.Date
import java.util.UUID

class UserSessionManager(
    val context: Context,
    val sdkInstance: SdkInstance
) {

    /**
     * Monitor for `checkSession` and `renewSession`. `renewSession` is called from inside
     * `checkSession`'s block, and JVM monitors are re-entrant, so the nested lock does not block.
     */
    val lock = Any()
    /**
     * Becomes true after the first `trackActivity` that passes the SDK and registration checks,
     * even if extraction or the check threw. After that, every later `trackActivity` returns
     * early.
     */
    var isTracked = false
        private set
    /**
     * Stays null when nothing valid was stored, until `startSession` assigns one.
     */
    var session: Session?

    init {
        // The repository storage must be a `PreferenceStore`; this cast sits outside the `try`
        // below.
        val preferences = (DebuggerLogFactory.getRepository(sdkInstance, context)
            .localRepository.storage as PreferenceStore).preferences
        var storedSession: Session? = null
        // Returns null when the key is absent, in which case parsing is skipped and `session`
        // stays null.
        val sessionJson = preferences.getString("user_session", null)
        if (sessionJson != null) {
            // Any parse failure, such as a missing key or a wrong type, is logged, and `session`
            // stays null, so the first check starts a new session.
            try {
                if (sessionJson.isNotBlank()) {
                    val jsonObject = JSONObject(sessionJson)
                    // Arguments are the session id, the formatted start time, the source parsed
                    // from the same JSON, and the last interaction time in milliseconds.
                    storedSession = Session(
                        jsonObject.getString("session_id"),
                        jsonObject.getString("start_time"),
                        sessionSourceFromJson(jsonObject),
                        jsonObject.getLong("last_interaction_time")
                    )
                }
            } catch (e: Exception) {
                SdkLogger.print(1, e) { "Error while reading the stored user session" }
            }
        }
        session = storedSession
    }

    fun trackActivity(activityMeta: ActivityMeta) {
        sdkInstance.logger.log { "Start tracking activity: $activityMeta" }
        session?.let {
            sdkInstance.logger.log { "Updating last interaction time in user session" }
        }
        // When the SDK is disabled or the user is not registered, nothing runs and `isTracked`
        // stays false, so a later call can still track.
        if (isSdkEnabled(sdkInstance, context) && checkUserRegistration(sdkInstance, context)) {
            // Check whether the session is already tracked.
            if (isTracked) {
                sdkInstance.logger.log { "User session tracked already" }
                return
            }
            try {
                sdkInstance.logger.log { "Extracting the source data from the activity" }
                // Extract source details
                val source = extractDeepLinkSourceData(activityMeta)
                sdkInstance.logger.log { "Extracted the source data: $source" }
                // Track the user session by the populated source
                checkSession(context, source)
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { "Error while tracking activity" }
            }
            // Set tracked value as true
            isTracked = true
        }
    }

    /**
     * No `isTracked` gate applies here, so every deep link can update or renew the session. A null
     * source is accepted and passed on.
     */
    fun handleDeepLink(source: SessionData?) {
        try {
            sdkInstance.logger.log { "Start creating session from source: $source" }
            if (!isSdkEnabled(sdkInstance, context) || !checkUserRegistration(sdkInstance, context)) {
                return
            }
            checkSession(context, source)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "Error while checking user session" }
        }
    }

    fun checkSession(context: Context, source: SessionData?) {
        synchronized(lock) {
            sdkInstance.logger.log { "Start validating user session with source: $source" }
            if (session != null) {
                sdkInstance.logger.log { "Current session id: ${session?.sessionId}" }
                // A valid session only has its source replaced in place; its id, start time and
                // `lastInteractionTime` stay as they are.
                if (isSessionValid(session, System.currentTimeMillis())) {
                    sdkInstance.logger.log { "User session is valid" }
                    session?.source = source
                    sdkInstance.logger.log { "Updated the source data of the current session" }
                    return
                }
                sdkInstance.logger.log { "User session is invalid" }
                // Example: `lastInteractionTime` 1,000,000 and `minInactiveInterval` 1,800,000
                // renew only once the clock passes 2,800,000.
                if ((session?.lastInteractionTime ?: 0L) +
                    sdkInstance.remoteConfig.userSessionConfig.minInactiveInterval < System.currentTimeMillis()
                ) {
                    sdkInstance.logger.log { "Updating expiry session data" }
                    renewSession(context, source)
                    return
                }
                // The condition below renews when the current source is empty and the received one
                // is not, or when both are non-empty and unequal. Two empty sources, or an empty
                // received source against a non-empty current one, keep the invalid session
                // unchanged.
                val currentSource: SessionData? = session?.source
                val isCurrentSourceEmpty = currentSource.isNullOrEmpty()
                val isReceivedSourceEmpty = source.isNullOrEmpty()
                // Renew when the received source differs from the one of the current session
                if (!(isCurrentSourceEmpty && isReceivedSourceEmpty) &&
                    (isCurrentSourceEmpty && !isReceivedSourceEmpty ||
                        (isCurrentSourceEmpty || !isReceivedSourceEmpty) && currentSource != source)
                ) {
                    sdkInstance.logger.log { "Source changed, renewing the user session" }
                    renewSession(context, source)
                }
                return
            }
            sdkInstance.logger.log { "Current session is null" }
            // Without any session, a new one is always started with the received source.
            renewSession(context, source)
        }
    }

    /**
     * The URI is tried first and the extras bundle second, with the parameter names taken from
     * remote config. It never returns null.
     */
    private fun extractDeepLinkSourceData(activityMeta: ActivityMeta): SessionData {
        val deepLinkParams = sdkInstance.remoteConfig.userSessionConfig.deepLinkParams
        // Source from the deep link uri first, then from the extras bundle
        val uri = activityMeta.intentUri
        var source: SessionData? = null
        if (uri != null) {
            source = DeepLinkParser.getSessionDataFromIntent(uri, deepLinkParams)
            // An empty result from the URI is dropped, so the bundle still gets a chance.
            if (source.isNullOrEmpty()) {
                source = null
            }
        }
        if (source == null) {
            val bundle = activityMeta.bundle
            if (bundle != null) {
                val bundleSource = DeepLinkParser.getSessionDataFromBundle(bundle, deepLinkParams)
                if (!bundleSource.isNullOrEmpty()) {
                    source = bundleSource
                }
            }
        }
        // Fall back to an empty source
        if (source == null) {
            // The fallback is an empty `SessionData` with an empty extras map, so `trackActivity`
            // always passes a non-null source.
            source = SessionData().apply {
                extras = HashMap()
            }
        }
        return source
    }

    /**
     * This does not take `lock` itself; only calls made through `renewSession` run under it.
     */
    fun startSession(context: Context, source: SessionData?) {
        val timestamp = System.currentTimeMillis()
        val newSessionId = UUID.randomUUID().toString()
        // The start time string and `lastInteractionTime` come from the same timestamp, so a new
        // session starts with both at the same instant.
        val date = Date().apply { time = timestamp }
        val sessionDateStr = DateFormatter.formatDate(date)
        this.session = Session(
            newSessionId,
            sessionDateStr,
            source,
            timestamp
        )

        sdkInstance.logger.log {
            "New session id: ${session?.sessionId} , Session start date time: ${session?.startTime}"
        }

        // The new session is handed to the repository.
        session?.let { DebuggerLogFactory.getRepository(sdkInstance, context).sendSessionData(it) }
    }

    /**
     * The order is: stop the scheduler, flush logs tagged `USER_SESSION_EXPIRED` while the old
     * session is still set, then start the new session.
     */
    fun renewSession(context: Context, source: SessionData?) {
        synchronized(lock) {
            sdkInstance.logger.log { "Renewing the user session" }
            SessionScheduler.shutdownScheduler(sdkInstance, context)
            sdkInstance.logger.log { "Flushing logs on user session expiry" }
            DebuggerLogFactory.getLogsController(sdkInstance)
                .flushLogs(context, TriggerPoint.USER_SESSION_EXPIRED)
            startSession(context, source)
        }
    }
}
