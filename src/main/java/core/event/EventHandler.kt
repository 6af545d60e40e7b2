/*
 * Tracks analytics events and follows activity lifecycle for one SDK instance. trackEvent first
 * checks that the SDK, the module and tracking are enabled, then hands off to trackAfterCheck.
 * That method filters the event by blacklist and GDPR whitelist and drops oversized events. It
 * then updates the session, stores the event and starts a sync for flush events or when the batch
 * count is reached. eventCount carries state between calls, and activityCount follows started and
 * stopped activities. Every failure is caught and logged instead of thrown.
 */
package core.event

import app.dispatch.TriggerPoint
import reports.ReportsManager
import app.dispatch.SwitchRunnable

import model.AnalyticsEvent
import model.SdkInstance

import analytics.AnalyticsLogMessage

import android.app.Activity
import android.content.Context

import app.bridge.ActivityMeta

import app.remoteconfig.RemoteConfig

import db.CoreRepository

import jobs.CancelableJob

import helpers.EventHelper

import java.util.HashSet

import lifecycle.ActivityLogMessage
import lifecycle.LifecycleLogMessage

import app.logging.LogDispatcher

import provider.DebuggerLogFactory
import provider.DisabledLogMessage

import utils.CoreUtils

class EventHandler(
    val sdkInstance: SdkInstance
) {

    /**
     * Started activities raise it and stopped activities lower it.
     */
    var activityCount: Int = 0

    /**
     * Tracked events raise it, and a batch sync resets it to 0.
     */
    private var eventCount: Int = 0

    /**
     * Updates the last interaction time of the current session for the tracked [action],
     * starting a new session when the current one has expired.
     */
    fun updateSession(context: Context, action: AnalyticsEvent) {
        val instance = sdkInstance
        // The session and enablement checks below use this analytics handler's context and
        // instance, not the context passed in.
        val analyticsHandler = DebuggerLogFactory.getAnalyticsHandler(instance, context)
        val handlerContext = analyticsHandler.context
        val handlerInstance = analyticsHandler.sdkInstance
        try {
            LogDispatcher.log(handlerInstance.logger, 0, null, null, EventPayloadLogger(analyticsHandler, action), 7)
            if (CoreUtils.isSdkEnabled(handlerInstance, handlerContext)) {
                if (CoreUtils.isTrackingAllowed(handlerInstance, handlerContext)) {
                    if (action.isInteractiveEvent) {
                        val event = action.name
                        // User-attribute actions are only logged and never change the session.
                        if ("EVENT_ACTION_USER_ATTRIBUTE" == event) {
                            LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 7), 7)
                        } else {
                            // With no session, the last interaction time counts as 0, so the
                            // expiry test below is true unless the inactive duration exceeds the
                            // current epoch time.
                            if (!analyticsHandler.isAppOpen) {
                                val session = analyticsHandler.session
                                var lastInteractionTime = 0L
                                if (session != null) {
                                    lastInteractionTime = session.lastInteractionTime
                                }
                                // Expired when last interaction plus inactive duration is before
                                // now: last 1,000,000, duration 1,800,000 and now 3,000,000 gives
                                // 2,800,000 < 3,000,000, so a new session starts.
                                if (lastInteractionTime + handlerInstance.remoteConfig.sessionConfig.sessionInactiveDuration <
                                    System.currentTimeMillis()
                                ) {
                                    LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 8), 7)
                                    analyticsHandler.startNewSession(handlerContext, null)
                                    // Returning here skips the foreground branch, so the session
                                    // just started is not checked again.
                                    return
                                }
                            }
                            // In the foreground this only logs; the session's last interaction
                            // time is not extended on this path.
                            if (EventHelper.isAppForeground) {
                                LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 9), 7)
                            } else {
                                val session2 = analyticsHandler.session
                                // In the background a missing session starts one, an expired
                                // session is replaced, and a live session has its last interaction
                                // time moved to now.
                                if (session2 == null) {
                                    LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 10), 7)
                                    analyticsHandler.startNewSession(handlerContext, null)
                                } else {
                                    if (session2.lastInteractionTime + handlerInstance.remoteConfig.sessionConfig.sessionInactiveDuration <
                                        System.currentTimeMillis()
                                    ) {
                                        LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 11), 7)
                                        analyticsHandler.startNewSession(handlerContext, null)
                                    } else {
                                        val timeMillis = System.currentTimeMillis()
                                        val currentSession = analyticsHandler.session
                                        if (currentSession != null) {
                                            currentSession.lastInteractionTime = timeMillis
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-interactive events never start or extend a session.
                        LogDispatcher.log(handlerInstance.logger, 0, null, null, AnalyticsLogMessage(analyticsHandler, 6), 7)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the session update is logged and swallowed, so the caller's
            // tracking continues.
            LogDispatcher.log(handlerInstance.logger, 1, e, null, AnalyticsLogMessage(analyticsHandler, 12), 4)
        }
    }

    /**
     * Called when a new activity in the application is started.
     */
    fun onActivityStarted(activity: Activity) {
        val instance = sdkInstance
        try {
            // When remote config disables the app, neither the start nor the stop callback touches
            // activityCount.
            if (!instance.remoteConfig.isAppEnabled) {
                return
            }

            activityCount++
            LogDispatcher.log(instance.logger, 0, null, null, ActivityLogMessage(this, activity, 0), 7)
            // The intent may be null, in which case data and extras are passed as null.
            val meta = ActivityMeta(
                activity.javaClass.name,
                activity.intent?.data,
                activity.intent?.extras
            )
            // The start work is queued as a job and receives the application context rather than
            // the activity.
            instance.taskHandler.execute(
                CancelableJob(
                    "START_ACTIVITY",
                    false,
                    SwitchRunnable(this, activity.applicationContext, meta, 7)
                )
            )
            CoreUtils.logBundle(instance.logger, "Core_ActivityLifecycleHandler", activity.intent?.extras)
        } catch (t: Throwable) {
            // Throwables are caught so a lifecycle callback never throws into the activity.
            LogDispatcher.log(instance.logger, 1, t, null, LifecycleLogMessage(this, 2), 4)
        }
    }

    /**
     * Called when an already running activity is stopped.
     */
    fun onActivityStopped(activity: Activity) {
        val instance = sdkInstance
        try {
            // This matches the check in onActivityStarted, so a disabled app leaves the counter
            // unchanged on both sides.
            if (!instance.remoteConfig.isAppEnabled) {
                return
            }

            // Update the activity count
            activityCount--
            val logger = instance.logger
            LogDispatcher.log(logger, 0, null, null, LifecycleLogMessage(this, 3), 7)
            LogDispatcher.log(logger, 0, null, null, ActivityLogMessage(this, activity, 1), 7)
        } catch (t: Throwable) {
            LogDispatcher.log(instance.logger, 1, t, null, LifecycleLogMessage(this, 4), 4)
        }
    }

    /**
     * Returns false if the [eventName] is in [blackListEvents] list; otherwise, when GDPR whitelisting
     * is enabled, returns true only if the [eventName] is in [gdprWhitelistEvent] list.
     */
    fun shouldTrackEvent(
        isGdprWhitelistingEnabled: Boolean,
        gdprWhitelistEvent: HashSet<String>,
        blackListEvents: HashSet<String>,
        eventName: String
    ): Boolean {
        // The blacklist is checked first, so a name in both lists is rejected even though it is
        // whitelisted.
        if (blackListEvents.contains(eventName)) {
            LogDispatcher.log(
                sdkInstance.logger,
                0,
                null,
                null,
                EventFilterLogger(this, eventName, 0),
                7
            )
            return false
        }

        // When whitelisting is off, the whitelist is ignored and every name that is not
        // blacklisted passes.
        if (isGdprWhitelistingEnabled) {
            LogDispatcher.log(sdkInstance.logger, 0, null, null, EventHandlerLogMessage(this, 0), 7)
            val eventToBeTracked = gdprWhitelistEvent.contains(eventName)
            if (!eventToBeTracked) {
                LogDispatcher.log(
                    sdkInstance.logger,
                    0,
                    null,
                    null,
                    EventFilterLogger(this, eventName, 1),
                    7
                )
            }
            return eventToBeTracked
        }
        return true
    }

    /**
     * Entry point for tracking an event; it logs the payload, then continues only if the SDK is
     * enabled, the module is enabled and tracking is allowed.
     */
    fun trackEvent(context: Context, event: AnalyticsEvent) {
        val eventName = event.name
        val instance = sdkInstance
        try {
            LogDispatcher.log(
                instance.logger,
                4,
                null,
                EventPayloadLogger(event),
                EventHandlerLogMessage(this, 1),
                2
            )
            if (CoreUtils.isSdkEnabled(instance, context)) {
                // If the SDK is enabled but the module is disabled or tracking is not allowed,
                // both the disabled message and the not-tracked message are logged.
                if (CoreUtils.isModuleEnabled(instance) && CoreUtils.isTrackingAllowed(instance, context)) {
                    val repository = DebuggerLogFactory.getRepository(instance, context)
                    val remoteConfig = instance.remoteConfig
                    trackAfterCheck(context, event, eventName, instance, repository, remoteConfig)
                    // Returning skips the not-tracked log below, which otherwise runs whenever any
                    // check fails.
                    return
                }
                LogDispatcher.log(instance.logger, 0, null, null, DisabledLogMessage.INSTANCE, 7)
            }
            LogDispatcher.log(instance.logger, 0, null, null, EventHandlerLogMessage(this, 2), 7)
        } catch (t: Throwable) {
            LogDispatcher.log(instance.logger, 1, t, null, EventHandlerLogMessage(this, 5), 4)
        }
    }

    /**
     * Applies filters, size limit, session update, storage and sync triggers in that order; each
     * step runs only if the earlier ones passed.
     */
    private fun trackAfterCheck(
        context: Context,
        event: AnalyticsEvent,
        eventName: String,
        instance: SdkInstance,
        repository: CoreRepository,
        remoteConfig: RemoteConfig
    ) {
        val eventConfig = remoteConfig.dataTrackingConfig
        try {
            // The GDPR flag is read from stored device preferences on each call, while the
            // whitelist and blacklist come from remote config.
            val isGdprWhitelistingEnabled = repository.storage.getDevicePreferences().isGdprWhitelistingEnabled
            val whitelistedEvent = eventConfig.gdprWhitelistEvents
            val blacklistedEvents = eventConfig.blackListedEvents
            if (!shouldTrackEvent(isGdprWhitelistingEnabled, whitelistedEvent, blacklistedEvents, eventName)) {
                LogDispatcher.log(instance.logger, 3, null, null, EventFlushLogger(this, event, 1), 6)
                return
            }
            // Size is measured on the event's string form: a 200,000-byte string exceeds 199,680
            // and the event is dropped without a session update or storage.
            val eventSize = EventHelper.byteSize(event.toString())
            if (eventSize > 199680) {
                LogDispatcher.log(instance.logger, 2, null, null, EventCallbackTask(eventSize, this, event), 6)
                return
            }
            // The session is updated only for events that pass filtering and the size check, and
            // this happens before storing.
            updateSession(context, event)
            // count tracked events towards the batch limit
            eventCount++
            EventHelper.storeEvent(context, event, instance)
            // Flush event names are read from the current remote config, and an event-triggered
            // sync does not reset eventCount.
            if (instance.remoteConfig.dataTrackingConfig.flushEvents.contains(eventName)) {
                LogDispatcher.log(instance.logger, 0, null, null, EventFlushLogger(this, event, 0), 7)
                ReportsManager.syncData(context, instance, TriggerPoint.EVENT_TRIGGERED_DATA_FLUSH)
            }
            LogDispatcher.log(instance.logger, 0, null, null, EventHandlerLogMessage(this, 3), 7)
            // The batch sync fires only on exact equality: with a batch count of 30, the 30th
            // stored event syncs and the counter restarts at 0.
            if (eventCount == eventConfig.eventBatchCount) {
                LogDispatcher.log(instance.logger, 0, null, null, EventHandlerLogMessage(this, 4), 7)
                ReportsManager.syncData(context, instance, TriggerPoint.EVENT_BATCH_COUNT_LIMIT_REACHED)
                eventCount = 0
            }
        } catch (t: Throwable) {
            LogDispatcher.log(instance.logger, 1, t, null, EventHandlerLogMessage(this, 5), 4)
        }
    }

}
