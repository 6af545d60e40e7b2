/*
 * Shows a splash screen through Compose and decides where a launch goes. handleLaunch sends the
 * user to a lockout screen when the server's minimum Android version is above the built-in
 * threshold. Otherwise it records a push-open event if a notification type is present, stores the
 * launch UTM parameters, and starts deep-link route resolution on the view model's scope.
 * componentManager lazily builds one ActivityComponentManager. createWithComponents uses it to
 * attach saved-state extras, and onDestroy clears them. Most analytics calls go to an SDK only
 * when that SDK's key or token is non-empty.
 */
package com.dorravex.android.ui

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.k_2
import app.dispatch.RunnableTask
import attributes.EventProperties
import base.BaseActivity
import bundles.Bundles
import callback.ContextCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.SystemInfo
import component.ComponentProvider
import composable.ComposableBlock
import compose.ComposeHost
import content.ContentLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.startup.DeepLinkRouteResolver
import events.ExponeaEventHelper
import dagger.hilt.android.internal.managers.ActivityComponentManager
import io.sentry.g1_2
import javax.inject.Inject
import jobs.CancelableJob
import lazyinit.LazyFactory
import messaging.ExponeaTracker
import app.deeplink.ScreenNavigator
import app.prefs.AppPreferences
import sdk.SdkInstance
import sdkstate.SdkInstances
import com.facebook.appevents.AppEventsLogger
import app.booking.SplashLambda
import splashscreen.SplashScreenHolder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.prefs.putStringListPref
import kotlinx.coroutines.launch
import app.marketing.AdjustEventFactory
import app.marketing.AnalyticsEvent
import app.marketing.AppsFlyerTracker
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import tracking.KlaviyoTracker
import app.marketing.MoEngageHelper

@SuppressLint("CustomSplashScreen")
public class SplashActivity : BaseActivity(), ComponentProvider {

    /**
     * Set only in createWithComponents, and only when the application is a ComponentProvider.
     * Otherwise it stays null and onDestroy has nothing to clear.
     */
    var savedStateHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so that the unlocked first check in componentManager sees a holder that another
     * thread wrote inside the lock.
     */
    @Volatile
    var activityComponentHolder: ActivityComponentManager? = null

    @Inject
    lateinit var router: ScreenNavigator

    /**
     * Used only as the monitor for creating the component holder, so at most one
     * ActivityComponentManager is built per activity.
     */
    val componentManagerLock: Any = Any()

    var injected: Boolean = false

    init {
        // Registered in the initializer so the callback is in place before creation dispatches the
        // context-available event.
        addOnContextAvailableListener(ContextCallback(this, 3))
    }

    /**
     * The view model is resolved through this delegate on first access. The getter below reads the
     * delegate on every call rather than caching the view model itself.
     */
    private val viewModelLazy: ViewModelDelegate<SplashActivityViewModel> =
        ViewModelDelegate(SplashActivityViewModel::class, SplashLambda(this, 4), SplashLambda(this, 3), SplashLambda(this, 5))

    val viewModel: SplashActivityViewModel get() = viewModelLazy.getValue()

    /**
     * Computed on first read. handleLaunch casts the value to String?, so null means no referrer
     * is passed to route resolution.
     */
    private val referrerTrackerLazy: Lazy<*> =
        LazyFactory.create(SplashLambda(this, 1))

    /**
     * Also lazy and cast to String? in handleLaunch. A null result skips all push-open tracking.
     */
    private val notificationTypeTrackerLazy: Lazy<*> =
        LazyFactory.create(SplashLambda(this, 2))

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun screenName(): String {
        return ""
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory
            // The factory parts (view model keys and component builder) are looked up again every
            // time this getter is read.
            return DefaultViewModelFactories.getActivityFactory(this, defaultFactory)
        }

    fun componentManager(): ActivityComponentManager {
        // Double-checked creation of the component holder.
        if (activityComponentHolder == null) {
            synchronized(componentManagerLock) {
                if (activityComponentHolder == null) {
                    activityComponentHolder = ActivityComponentManager(this)
                }
            }
        }
        // The non-null assertion holds because the field is assigned inside the lock before any
        // return, and it is never reset.
        return activityComponentHolder!!
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call super again. Extras are filled only
     * when the holder reports invalid, which is the case after onDestroy has cleared it.
     */
    fun createWithComponents(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is ComponentProvider) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen before the first frame, then host the Compose content.
        val splashScreen = SplashScreenHolder(this)
        (splashScreen.impl as g1_2).p()
        // Runs after the splash holder is created, so the splash is set up before super.onCreate
        // and before any content.
        createWithComponents(savedInstanceState)
        val screenContent = ContentLambda(26, this, splashScreen)
        ComposeHost.setContent(this, ComposableBlock(1463864361, screenContent, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            // Extras are cleared on destroy so the next create fills them again through the
            // check above.
            holder.clear()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only Klaviyo sees a new intent here, and only when its API key is set. handleLaunch is
        // not re-run for it.
        if (KlaviyoTracker.apiKey.length != 0) {
            Klaviyo.handlePush(intent)
        }
    }

    public companion object {

        const val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        fun handleLaunch(activity: SplashActivity, systemInfo: SystemInfo?) {
            systemInfo?.let {
                // Builds older than the configured minimum are sent to the lockout screen.
                if (20045 < systemInfo.minimumSystemVersionAndroid) {
                    val router = activity.router
                    val systemMessage = systemInfo.systemMessage
                    val cta = systemInfo.cta
                    val ctaLinkAndroid = systemInfo.ctaLinkAndroid
                    // The lockout screen is started from the navigator's context, not from the
                    // activity passed in.
                    val context = router.context
                    val intent = Intent(context, LockoutActivity::class.java)
                    intent.putExtra("LOCKOUT_BUTTON_LINK", ctaLinkAndroid)
                    intent.putExtra("LOCKOUT_BUTTON_TEXT", cta)
                    intent.putExtra("LOCKOUT_MESSAGEs", systemMessage)
                    context.startActivity(intent)
                    return
                }
            }

            // Null when the launch intent carries no data URI. Route resolution still runs in that
            // case, with a null uri.
            val uri = activity.intent.data

            val pushViewModel = activity.viewModel
            val notificationType = activity.notificationTypeTrackerLazy.value as String?
            if (notificationType != null) {
                val tracker = pushViewModel.analyticsTracker as AnalyticsTracker
                // The three known opened types get their own event. Facebook logging is on for all
                // of them except restock. Any other non-null type is tracked as an automatic push.
                when (notificationType) {
                    "opened_campaign_push_notification" -> trackOpenedPush(
                        tracker,
                        "opened_campaign_push_notification",
                        AnalyticsEvent.OPENED_CAMPAIGN_PUSH_NOTIFICATION,
                        true
                    )
                    "opened_order_shipped_push_notification" -> trackOpenedPush(
                        tracker,
                        "opened_order_shipped_push_notification",
                        AnalyticsEvent.OPENED_ORDER_SHIPPED_PUSH_NOTIFICATION,
                        true
                    )
                    "opened_restock_push_notification" -> trackOpenedPush(
                        tracker,
                        "opened_restock_push_notification",
                        AnalyticsEvent.OPENED_RESTOCK_PUSH_NOTIFICATION,
                        false
                    )
                    "opened_abandoned_basket_push_notification" -> trackOpenedPush(
                        tracker,
                        "open_abandoned_basket_push_notification",
                        AnalyticsEvent.OPEN_ABANDONED_BASKET_PUSH_NOTIFICATION,
                        true
                    )
                    else -> trackAutomaticPush(tracker)
                }
            }

            // The list always starts with this entry, so it is stored even when there is no URI.
            // For example, ?utm_campaign=spring&utm_source=x&id=3 gives ["utm_source~mobile-app",
            // "utm_campaign~spring"].
            val queryList: MutableList<String> = mutableListOf("utm_source~mobile-app")

            uri?.let {
                // Under key true, the grouping keeps names that contain "utm" but not
                // "utm_source", ignoring case. get(true) is null when there are none, and then
                // nothing is added.
                uri.queryParameterNames?.groupBy {
                    it.contains(
                        "utm",
                        ignoreCase = true
                    ) && !it.contains(
                        "utm_source",
                        ignoreCase = true
                    )
                }?.get(true)
                    ?.forEach { name ->
                        queryList.add("$name~${uri.getQueryParameter(name)}")
                    }
            }

            val preferences = activity.viewModel.preferences as AppPreferences
            // Written under "queryParams" on every launch that passes the version check, replacing
            // the previous list.
            preferences.preferences.putStringListPref("queryParams", queryList)

            val routeViewModel = activity.viewModel
            val referrer = activity.referrerTrackerLazy.value as String?
            val storeUrl = activity.getString(2131953453)
            val appScheme = activity.getString(2131951675)
            // handleLaunch returns before resolution finishes. The coroutine is tied to the view
            // model's scope, so it is cancelled if that view model is cleared.
            routeViewModel.viewModelScope.launch {
                DeepLinkRouteResolver(referrer, routeViewModel, uri, storeUrl, appScheme).resolve()
            }
        }

        /**
         * Sends the same event name to each analytics SDK. Firebase is called only when its
         * instance is non-null, and every other SDK is skipped while its key or token is empty.
         * The Adjust token is looked up from the AnalyticsEvent rather than from the name.
         */
        private fun trackOpenedPush(
            tracker: AnalyticsTracker,
            eventName: String,
            adjustEvent: AnalyticsEvent,
            logToFacebook: Boolean
        ) {
            FirebaseEvents.firebaseAnalytics?.logEvent(eventName, null)
            if (logToFacebook && FacebookTracker.appId.length != 0) {
                val logger: AppEventsLogger? = FacebookTracker.logger
                logger?.logEvent(eventName)
            }
            val context = tracker.context
            if (AppsFlyerTracker.devKey.length != 0) {
                AppsFlyerLib.getInstance().logEvent(context, eventName, emptyMap<String, Any>())
            }
            if (ExponeaTracker.projectToken.length != 0) {
                // Exponea receives a "data_source" attribute of "app" with the event.
                val map = k_2.r("data_source", "app")
                ExponeaEventHelper.trackEvent(map, Exponea, null, eventName)
            }
            if (MoEngageHelper.appId.length != 0) {
                // Every call passes the same EventProperties(9, false), whatever the event.
                trackMoEngageEvent(context, eventName, EventProperties(9, false))
            }
            if (AdjustEventFactory.appToken.length != 0) {
                Adjust.trackEvent(AdjustEvent(AdjustEventFactory.eventToken(adjustEvent)))
            }
        }

        /**
         * Tracks an opened automatic push under one fixed event name. It attaches a "content"
         * value to each SDK, null for Firebase and Adjust and empty for AppsFlyer and Exponea,
         * using the same key gates as trackOpenedPush.
         */
        private fun trackAutomaticPush(tracker: AnalyticsTracker) {
            FirebaseEvents.firebaseAnalytics?.logEvent(
                "opened_automatic_push_notification",
                Bundles.bundleOf(Pair("content", null))
            )
            val context = tracker.context
            if (AppsFlyerTracker.devKey.length != 0) {
                val map = k_2.r("content", "")
                AppsFlyerLib.getInstance().logEvent(context, "opened_automatic_push_notification", map)
            }
            if (ExponeaTracker.projectToken.length != 0) {
                // A plain map is built here because Exponea gets two attributes, content and
                // data_source.
                val map = HashMap<String, Any>()
                map["content"] = ""
                map["data_source"] = "app"
                ExponeaEventHelper.trackEvent(map, Exponea, null, "opened_automatic_push_notification")
            }
            if (MoEngageHelper.appId.length != 0) {
                trackMoEngageEvent(context, "opened_automatic_push_notification", EventProperties(9, false))
            }
            if (AdjustEventFactory.appToken.length != 0) {
                val event = AdjustEvent(AdjustEventFactory.eventToken(AnalyticsEvent.OPENED_AUTOMATIC_PUSH_NOTIFICATION))
                event.addPartnerParameter("content", null)
                Adjust.trackEvent(event)
            }
        }

        private fun trackMoEngageEvent(context: Context, eventName: String, properties: EventProperties) {
            // Without a default SDK instance, the event is dropped silently.
            val sdkInstance: SdkInstance? = SdkInstances.defaultInstance
            if (sdkInstance != null) {
                val task = RunnableTask(sdkInstance, context, eventName, properties, 8)
                // Wrapped as a TRACK_EVENT job and handed to the instance's task handler, so
                // tracking goes through that handler rather than running inline.
                val job = CancelableJob("TRACK_EVENT", false, task)
                sdkInstance.taskHandler.execute(job)
            }
        }
    }
}
