/*
 * Builds analytics events, keeps them as a JSON array in the store returned by p.l(), and decides
 * when to ask the EventBatcher to upload. trackEvent reads the stored installation id and app
 * version, and builds an OmetriaEvent with a random id and a formatted timestamp. It appends the
 * event to EVENTS_KEY and then uploads at once, uploads under a throttle, or waits. Identification
 * events update the stored customer id or email. profileIdentified also sends a push-token event
 * again through the shared tracker that Tordanix.requireInstance returns, which throws unless that
 * tracker's initialized flag is true.
 */
package tordanix

import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.bridge.AuthRepository
import app.storage.EventBatcher
import com.google.firebase.auth.internal.b_2
import component.OmetriaComponent
import event.AnalyticsEvent
import executors.ExecutorHolder
import event.OmetriaEvent
import io.sentry.internal.debugmeta.c_2
import logging.Logger
import parser.EventsParser
import serializer.EventsSerializer
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

class EventTracker {
    lateinit var tordanixConfig: c_2
    var initialized: Boolean = false
    lateinit var preferences: b_2
    lateinit var eventHandler: EventBatcher
    lateinit var repository: AuthRepository
    lateinit var component: OmetriaComponent
    lateinit var tracker: EventTracker
    lateinit var executor: ExecutorHolder
    var instance: EventTracker? = null

    fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null) {
        // The copy lets the push-token branch add keys without changing the caller's map; with
        // null properties the event carries null data.
        val data = properties?.toMutableMap()
        val p = eventHandler.repository.localCache
        val anonymousId = p.l().getString("INSTALLATION_ID_KEY", null)
        var pushToken: String? = null

        val packageInfo = eventHandler.packageInfo
        val appVersion = packageInfo.versionName
        // On API 28 and above the long version code is used, otherwise the int one, and either way
        // it is sent as a string.
        val appBuild = (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()).toString()

        // The token is saved under PUSH_TOKEN_KEY, and the stored customer id and email are
        // attached; a missing or non-String "pushToken" throws here.
        if (event == AnalyticsEvent.PUSH_TOKEN_REFRESHED && data != null) {
            pushToken = data["pushToken"] as String
            p.l().edit().putString("PUSH_TOKEN_KEY", pushToken).apply()
            val customerId = p.l().getString("CUSTOMER_ID_KEY", null)
            if (customerId != null) {
                data["customerId"] = customerId
            }
            val email = p.l().getString("EMAIL_KEY", null)
            if (email != null) {
                data["email"] = email
            }
        }

        val eventId = UUID.randomUUID().toString()
        val timestamp = eventHandler.dateFormat.format(Calendar.getInstance().time)
        val name = event.id

        val modelEvent = OmetriaEvent(
            eventId,
            false,
            timestamp,
            eventHandler.appId,
            anonymousId,
            appVersion,
            appBuild,
            "1.2.0",
            "Android",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            name,
            data
        )

        // Events are logged only when Logger.level is 3 or lower.
        if (Logger.level <= 3) {
            Log.d("TordanixSDK Events", "Track event -  $modelEvent")
        }

        // Append the event to the stored JSON list of events
        val storedEvents = p.l().getString("EVENTS_KEY", "[]")
        // The whole stored list is parsed and written back on every call, with "[]" when the key
        // is absent, so each call costs more as events pile up.
        val events = EventsParser.parseEvents(storedEvents ?: "[]")
        events.add(modelEvent)
        p.l().edit().putString("EVENTS_KEY", EventsSerializer.toJsonArray(events).toString()).apply()

        // These four names upload at once, skip the throttle and leave timeoutMillis unchanged.
        if (name == "pushTokenRefreshed" || name == "appForegrounded" || name == "appBackgrounded" || name == "notificationReceived") {
            eventHandler.uploadPending()
        } else {
            val unsentEvents = p.j().filter { !it.processed }
            // With 10 or more unsent events, flush at most once every 10 seconds
            if (unsentEvents.size >= 10) {
                // With timeoutMillis at 50000, a call at 55000 is below 60000 and skips; a call at
                // 60000 uploads and moves timeoutMillis to 60000.
                val passedEnoughTime: Boolean = if (System.currentTimeMillis() < eventHandler.timeoutMillis + TimeUnit.SECONDS.toMillis(10)) {
                    if (Logger.level <= 3) {
                        Log.d("TordanixSDK Network", "Attempted to flush events but not enough time has passed since the last flush.")
                    }
                    false
                } else {
                    true
                }

                if (passedEnoughTime) {
                    eventHandler.timeoutMillis = System.currentTimeMillis()
                    eventHandler.uploadPending()
                }
            }
        }

        // Stores customerId when present, otherwise email, and a missing email throws at the cast.
        // The follow-up push-token event re-enters trackEvent and uploads at once, sending an
        // empty token when none is stored.
        if (name == "profileIdentified") {
            data?.let {
                if (it["customerId"] != null) {
                    p.l().edit().putString("CUSTOMER_ID_KEY", it["customerId"] as String).apply()
                } else {
                    p.l().edit().putString("EMAIL_KEY", it["email"] as String).apply()
                }
            }
            // This throws if the shared tracker is not initialized, after the current event has
            // already been stored.
            val tordanix = Tordanix.requireInstance()
            pushToken = p.l().getString("PUSH_TOKEN_KEY", null)
            val popt = if (NotificationManagerCompat.from(tordanix.tordanixConfig.c).areNotificationsEnabled()) "opt-in" else "opt-out"
            tordanix.trackEvent(AnalyticsEvent.PUSH_TOKEN_REFRESHED, mapOf("pushToken" to (pushToken ?: ""), "notifications" to popt))
        } else if (name == "profileDeidentified") {
            p.l().edit().remove("CUSTOMER_ID_KEY").apply()
            p.l().edit().remove("EMAIL_KEY").apply()
        }
    }

    companion object {
        /**
         * One EventTracker is created on first access and shared; requireInstance returns it only
         * once its initialized flag is true.
         */
        val instance = lazy { EventTracker() }

        /** The shared tracker's holder, as the application names it. */
        val lazyInstance: Lazy<EventTracker>
            get() = instance

        /** The started tracker; throws while the SDK is not initialised. */
        fun instance(): EventTracker = Tordanix.requireInstance()
    }
}
