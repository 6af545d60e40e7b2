/*
 * Sets up the process at startup: onCreate first calls initWorkers, which takes the AppComponent
 * graph from lazyComponent, copies the preference and constants objects out of it, builds a
 * five-entry worker factory map and runs the framework's Application.onCreate. onCreate then sets
 * the image loader and analytics, and starts each third-party SDK in a fixed sequence, mostly only
 * when its key or token string resource is non-empty. The fields filled by initWorkers must be
 * assigned before workManagerConfiguration, the notification channel setup and the FCM token check
 * read them, which is why initWorkers runs near the top of onCreate.
 */
package com.dorravex.android.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.core2.AppComponent
import app.dispatch.RunnableTask
import app.prefs.AppPreferences
import app.remoteconfig.RemoteConfig
import app.storage.EventBatcher
import appcore.AppConstants
import app.core2.ImageLoaderProvider
import builder.BaseAction
import callbacks.ActivityCallbacks
import callbacks.LifecycleHooks
import collections.EntryChecks
import collections.RegularMap
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.klaviyo.analytics.Klaviyo
import com.moengage.core.MoEngage
import com.dorravex.android.R
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import datacenter.DataCenter
import executors.ExecutorHolder
import fbmanager.FacebookManager
import globals.SdkGlobals
import helpers.AppHelpers
import coil.Coil
import app.log.SdkHelpers
import injection.ComponentProvider
import instances.SdkInstanceManager
import intercom.IntercomConfig
import intercom.IntercomTracker
import io.intercom.android.sdk.Intercom
import io.sentry.android.core.performance.c
import io.sentry.android.core.performance.d
import io.sentry.android.core.performance.e
import io.sentry.android.core.performance.e_2
import io.sentry.android.core.performance.f
import java.nio.charset.Charset
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jobs.CancelableJob
import livechat.LiveChatConfig
import logging.Logger
import logprint.LogPrinter
import app.marketing.AdjustEventFactory
import app.marketing.AppsFlyerTracker
import app.marketing.AttentiveSetup
import app.marketing.FacebookTracker
import app.marketing.FirebaseEvents
import app.marketing.MoEngageHelper
import app.marketing.TordanixTracker
import app.marketing.PushNotifications
import network.ConnectionFactory
import app.lifecycle.AppLifecycleObserver
import tordanix.TordanixClient
import ometriaapi.ApiClient
import app.bridge.AuthRepository as Repository
import pricing.VennSharedPreferences
import pushbase.RttConfig
import pushbase.TextStyler
import remoteconfig.defaultConfig
import sdkconfig.ClickHandler
import sdkconfig.NotificationMetaData
import sdkcore.InitTask
import sdkcore.LogTask
import sdkcore.SdkConfig
import sdkinstance.SdkCredentials
import sdkinstance.SdkInstance
import sdksettings.FacebookSettings
import app.support.SdkUtils
import shared.ChatInit
import livechat.LiveChatHolder
import timber.log.Timber
import validation.FacebookUtils
import workers.WorkerManager
import app.storage.InfoConfigStore
import app.venn.integration.VennIntegration

/**
 * Serves as the WorkManager configuration provider and exposes the Hilt component through
 * generatedComponent; the initialized flag and the lateinit fields tie both of these to
 * initWorkers.
 */
open class MainApplication : Application(), Configuration.Provider, ComponentProvider {
    /**
     * Set by the first initWorkers call so that the graph lookup and worker map are built once per
     * instance; later calls skip straight to super.onCreate().
     */
    var initialized = false
    /**
     * The supplier builds AppComponent from an InfoConfigStore, a VennIntegration and
     * SdkHelpers(0); generatedComponent() and initWorkers both read the graph through this
     * manager.
     */
    val lazyComponent = ApplicationComponentManager { AppComponent(InfoConfigStore(this, 0), VennIntegration(), SdkHelpers(0)) }
    /**
     * These three lateinit fields are assigned only inside initWorkers; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var appConstants: AppConstants
    lateinit var workerManager: WorkerManager

    /**
     * Holds the only call to super.onCreate(), so Application.onCreate runs after the worker map
     * is built and before any SDK setup in onCreate.
     */
    fun initWorkers() {
        // app start measurement for Application.onCreate
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = e_2.b()
        val applicationOnCreate = appStartMetrics.e
        // The same guard opens onCreate; at each site the body runs only while the c field read
        // here is still 0L.
        if (applicationOnCreate.c == 0L) {
            applicationOnCreate.d(uptimeMillis)
            appStartMetrics.f(this)
        }
        if (!initialized) {
            initialized = true
            // member injection and the worker factory map (keys and providers alternating)
            val keysAndValues = arrayOfNulls<Any>(10)
            keysAndValues[0] = "com.dorravex.android.ui.product.CalendarDoseReminderWorker"
            // The cast throws ClassCastException if the manager's graph is not an AppComponent.
            val workerComponent = lazyComponent.generatedComponent() as AppComponent

            // onCreate later casts this object again to AppPreferences to read the stored
            // fcmToken.
            vennSharedPreferences = workerComponent.storageProvider.get() as VennSharedPreferences
            // Supplies the notification channel id that onCreate uses.
            appConstants = workerComponent.createDeliveryHelper()

            val calendarDoseProvider = workerComponent.provideModuleFactory
            keysAndValues[1] = calendarDoseProvider
            keysAndValues[2] = "com.dorravex.android.ui.product.CalendarLogReminderWorker"
            val calendarLogProvider = workerComponent.provideCalendarLogProvider
            keysAndValues[3] = calendarLogProvider
            keysAndValues[4] = "com.dorravex.android.application.PushNotificationTopicSubscriptionWorker"
            val pushTopicProvider = workerComponent.providePushTopicProvider
            keysAndValues[5] = pushTopicProvider
            keysAndValues[6] = "com.dorravex.android.ui.SharedPreferenceCleanerWorker"
            val cleanerProvider = workerComponent.provideCleanerProvider
            keysAndValues[7] = cleanerProvider
            keysAndValues[8] = "com.dorravex.android.ui.product.SubscriptionReminderWorker"
            val subscriptionProvider = workerComponent.provideSubscriptionProvider
            keysAndValues[9] = subscriptionProvider
            // Every key is checked against its provider before WorkerManager is constructed, so
            // any check failure surfaces before the map exists.
            EntryChecks.checkEntryNotNull("com.dorravex.android.ui.product.CalendarDoseReminderWorker", calendarDoseProvider)
            EntryChecks.checkEntryNotNull("com.dorravex.android.ui.product.CalendarLogReminderWorker", calendarLogProvider)
            EntryChecks.checkEntryNotNull("com.dorravex.android.application.PushNotificationTopicSubscriptionWorker", pushTopicProvider)
            EntryChecks.checkEntryNotNull("com.dorravex.android.ui.SharedPreferenceCleanerWorker", cleanerProvider)
            EntryChecks.checkEntryNotNull("com.dorravex.android.ui.product.SubscriptionReminderWorker", subscriptionProvider)
            // The keys are plain strings of fully qualified worker class names; renaming a worker
            // class without changing its string here leaves the old name as the key.
            workerManager = WorkerManager(RegularMap.create(5, keysAndValues, null))
        }

        // Because onCreate calls initWorkers, this is where the framework's Application.onCreate
        // runs.
        super.onCreate()

        e_2.c(this)
    }

    /**
     * Returns the graph held by lazyComponent, the same object initWorkers casts to AppComponent.
     */
    override fun generatedComponent(): Any = lazyComponent.generatedComponent()

    /** WorkManager creates the app's workers through the factory initWorkers builds. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerManager).build()

    /**
     * Steps run in order and several depend on earlier ones: initWorkers must fill the lateinit
     * fields before the notification channel and FCM token code below, and each SDK block is
     * skipped when its resource string is empty.
     */
    override fun onCreate() {
        // app start measurement for Application.onCreate
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = e_2.b()
        val applicationOnCreate = appStartMetrics.e
        if (applicationOnCreate.c == 0L) {
            applicationOnCreate.d(uptimeMillis)
            appStartMetrics.f(this)
        }

        // Must come before the notification channel and fcmToken steps, which read appConstants
        // and vennSharedPreferences.
        initWorkers()

        // image loading
        val imageLoaderProvider = ImageLoaderProvider(this)
        // Coil receives the createImageLoader method reference rather than an already built
        // loader.
        Coil.setImageLoader(imageLoaderProvider::createImageLoader)

        AppHelpers.errorConsumer = com.dordavel.channel.plugin.android.util.message.b_2(15)

        // Google Analytics
        FirebaseEvents.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // ChannelIO is initialised, booted with this same key and shown only when the key resource
        // is non-empty.
        val channelKey = resources.getString(R.string.channelIO_key)
        if (channelKey.isNotEmpty()) {
            Log.d("INTEGRATIONS", "ChannelIO Initialized");
            // INITIALIZE
            ChannelIO.initialize(this)

            ChannelIO.boot(BootConfig.create(channelKey));
            ChannelIO.showChannelButton();
        }

        // Stored even when the MoEngage block below is skipped.
        MoEngageHelper.appId = resources.getString(R.string.moengage_app_id)

        val APP_ID = resources.getString(R.string.moengage_app_id)
        val DATA_CENTER = resources.getString(R.string.moengage_data_center)
        // KEY reads the same resource as APP_ID, so this gate is simply whether the app id is
        // non-empty.
        val KEY = resources.getString(R.string.moengage_app_id)
        if (KEY.isNotEmpty()) {
            Timber.tag("INTEGRATIONS").d("VennMoengage Initialized")
            // getIdentifier returns 0 when no such drawable exists, and that 0 is then passed for
            // both notification icons.
            val resId = resources.getIdentifier("ic_notification", "drawable", packageName)
            // Unknown names fall back to DATA_CENTER_3; for example "dataCenter5" maps to
            // DATA_CENTER_5, while "" or "dc5" maps to DATA_CENTER_3.
            val dataCenter = when (DATA_CENTER) {
                "dataCenter1" -> DataCenter.DATA_CENTER_1
                "dataCenter2" -> DataCenter.DATA_CENTER_2
                "dataCenter3" -> DataCenter.DATA_CENTER_3
                "dataCenter4" -> DataCenter.DATA_CENTER_4
                "dataCenter5" -> DataCenter.DATA_CENTER_5
                "dataCenter6" -> DataCenter.DATA_CENTER_6
                else -> DataCenter.DATA_CENTER_3
            }
            val moEngage = BaseAction(this, APP_ID, dataCenter)
            val notificationMetaData = NotificationMetaData(
                resId,
                resId,
            )
            // Throws ClassCastException if initConfig is not an SdkConfig.
            val pushConfig = (moEngage.initConfig as SdkConfig).push
            pushConfig.metaData = notificationMetaData
            val clickHandler = ClickHandler(
                5,
                true,
            )
            val clickConfig = moEngage.initConfig
            clickConfig.clickHandler = clickHandler

            MoEngage()
            // sets up the default SDK instance for the app id
            val initialiser = MoEngage.a
            // Setup of the instance happens under the initialiser's lock, so only one thread at a
            // time runs this block.
            synchronized(initialiser.lock) {
                val moEngageContext = applicationContext
                SdkGlobals.context = SdkUtils.contextOf(moEngageContext)
                // An id made only of spaces, such as "   ", passes the isNotEmpty gate above but
                // is blank, so the exception is thrown out of onCreate.
                if (APP_ID.isBlank()) {
                    throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
                }
                val isDebug = SdkUtils.isDebug(moEngage.initConfig.environmentConfig.environment)
                val appIdConfig = moEngage.initConfig
                if (APP_ID.isBlank()) {
                    throw IllegalStateException("App-id cannot be blank.")
                }
                // With APP_ID "abc", a debug environment gives "abc_DEBUG" and any other
                // environment gives "abc".
                val instanceAppId = if (isDebug) {
                    APP_ID + "_DEBUG"
                } else {
                    APP_ID
                }
                appIdConfig.appId = instanceAppId
                // The credentials keep the undecorated id while the config holds the possibly
                // suffixed one.
                val credentials = SdkCredentials(APP_ID, isDebug)
                val instance = SdkInstance(
                    credentials,
                    moEngage.initConfig,
                    RemoteConfig.defaultConfig()
                )
                // When addInstance returns false only a log message is printed; no initialisation
                // task is queued and LifecycleHooks is not registered.
                if (!SdkInstanceManager.addInstance(instance)) {
                    LogPrinter.print(message = InitTask(initialiser, instance, 0))
                } else {
                    val taskHandler = instance.taskHandler
                    val initialisationTask = RunnableTask(instance, moEngageContext, initialiser, null, 1)
                    // The INITIALISATION job is queued before the TextStyler task is submitted.
                    taskHandler.execute(CancelableJob("INITIALISATION", true, initialisationTask))
                    instance.taskHandler.submit(TextStyler(8, moEngage, instance))
                    LifecycleHooks.register(this)
                    // A failure while logging is caught and logged at level 1 rather than
                    // propagating out of onCreate.
                    try {
                        instance.logger.log(3, message = LogTask(initialiser, 1))
                        instance.logger.log(3, message = InitTask(initialiser, instance, 1))
                        instance.logger.log(3, message = LogTask(initialiser, 2))
                    } catch (e: Throwable) {
                        instance.logger.log(1, e, message = LogTask(initialiser, 3))
                    }
                }
            }

            // Double-checked creation: the unlocked null test avoids locking once an instance
            // exists, and the re-read inside the lock keeps an instance another thread may have
            // set.
            if (SdkHelpers.instance == null) {
                synchronized(SdkHelpers::class.java) {
                    val current = SdkHelpers.instance
                    SdkHelpers.instance = current ?: SdkHelpers(0)
                }
            }
            // Same pattern for RttConfig; the synchronized block returns the stored instance so
            // that register runs on it.
            val rttConfig = RttConfig.instance ?: synchronized(RttConfig::class.java) {
                val current = RttConfig.instance ?: RttConfig(0)
                RttConfig.instance = current
                current
            }
            rttConfig.register(applicationContext)
        }

        // The token is stored in AdjustEventFactory even when it is empty and the SDK stays
        // uninitialised.
        val adjustToken = resources.getString(2131951667)
        AdjustEventFactory.appToken = adjustToken

        if (adjustToken.isNotEmpty()) {
            Timber.tag("INTEGRATIONS").d("VennAdjust Initialized");
            val appToken = AdjustEventFactory.appToken
            // The environment is always production; no other value is chosen here.
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(this, appToken, environment)
            Adjust.initSdk(config)
            // The activity callbacks are registered only when Adjust is initialised.
            registerActivityLifecycleCallbacks(ActivityCallbacks(1))
        }

        /** Klaviyo */
        val klaviyoApiKey = resources.getString(R.string.klaviyoKey)

        // Klaviyo is initialised only with a non-empty key, and the key is read from resources a
        // second time for the call.
        if (klaviyoApiKey.isNotEmpty() && klaviyoApiKey.count() > 0) {
            PushNotifications.token = klaviyoApiKey
            Klaviyo.initialize(resources.getString(R.string.klaviyoKey), this)
        }

        /** AppsFlyer */
        val appsFlyerToken = resources.getString(2131951684)
        AppsFlyerTracker.appFlyerToken = appsFlyerToken
        // Whenever a token is present, AppsFlyer starts with TCF data collection and debug logging
        // both switched on.
        if (appsFlyerToken.isNotEmpty() && appsFlyerToken.count() > 0) {
            Log.d("INTEGRATIONS", "AppsFlyer Initialized");
            AppsFlyerLib.getInstance().init(AppsFlyerTracker.appFlyerToken, null, this);
            AppsFlyerLib.getInstance().enableTCFDataCollection(true);
            AppsFlyerLib.getInstance().setDebugLog(true);
        }

        /** Facebook */
        FacebookTracker.appIdToken = resources.getString(2131952270)
        FacebookTracker.clientToken = resources.getString(2131952271)
        // This block runs only when both values are set, so the app id passed to
        // FacebookUtils.notEmpty is never empty.
        if (FacebookTracker.appIdToken.isNotEmpty() && FacebookTracker.clientToken.isNotEmpty()) {
            FacebookSettings.autoInitEnabled = true
            val applicationId = FacebookTracker.appIdToken
            FacebookUtils.notEmpty(applicationId, "applicationId")
            FacebookSettings.applicationId = applicationId
            FacebookSettings.clientToken = FacebookTracker.clientToken
            // The manager uses a ChatInit built on this application as its eventsLogger, and it is
            // published through FacebookTracker only inside this block.
            val facebookManager = FacebookManager()
            facebookManager.eventsLogger = ChatInit(this, null)
            FacebookTracker.facebookManager = facebookManager

            Timber.tag("INTEGRATIONS").d("Facebook Initialized");
        }

        val tordanixToken = resources.getString(R.string.tordanixApiToken)
        TordanixTracker.tordanixToken = tordanixToken
        if (tordanixToken.isNotEmpty()) {
            // Client setup runs only when getIdentifier finds this mipmap name (a non-zero
            // result). The "Tordanix Initialized" log below runs either way.
            if (resources.getIdentifier(
                    "ic_launch",
                    "mipmap",
                    packageName
                ) != 0
            ) {
                // Reads the same resource as tordanixToken above.
                val apikey = resources.getString(R.string.tordanixApiToken)
                val lazyInstance = TordanixClient.lazyInstance
                // A Kotlin Lazy returns the same object on every access, so client.instance set
                // further down refers to this same client.
                val client = lazyInstance.value
                val tordanixConfig = io.sentry.internal.debugmeta.c_2('\u0000', 15)
                tordanixConfig.b = apikey
                tordanixConfig.c = this
                client.tordanixConfig = tordanixConfig
                client.preferences = com.google.firebase.auth.internal.b_2(this)
                client.executor = ExecutorHolder(
                    1,
                    2,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>(),
                    0
                )
                // The API client uses UTF-8 and a connection factory built from the config object
                // set on the client just above.
                val apiClient = ApiClient()
                apiClient.connectionFactory = ConnectionFactory(client.tordanixConfig)
                apiClient.charset = Charset.forName("UTF-8")
                // The repository shares the client's preferences and executor, and EventBatcher
                // receives this same repository.
                val repository = Repository(apiClient, client.preferences, client.executor)
                client.repository = repository
                client.eventHandler = EventBatcher(this, repository)
                client.initialized = true
                client.instance = lazyInstance.value

                // store an installation id on first start
                if (client.repository.localCache.l()
                        .getString("INSTALLATION_ID_KEY", null) == null
                ) {
                    val installationId = UUID.randomUUID().toString()
                    client.repository.localCache.l().edit()
                        .putString("INSTALLATION_ID_KEY", installationId)
                        .apply()
                }
                // One observer watches both the process lifecycle and individual activity
                // callbacks.
                val lifecycleObserver = AppLifecycleObserver(this, client.repository)
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                registerActivityLifecycleCallbacks(lifecycleObserver)
                Logger.level = 2
            }
            Timber.tag("INTEGRATIONS").d("Tordanix Initialized");
        }

        Timber.i("Setting up notification channel")
        val name = getString(R.string.push_notification_name)

        // create notification channel
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
        // The channel id comes from appConstants, which initWorkers must already have assigned.
        val channel =
            NotificationChannel(
                appConstants.notificationChannelId(),
                name,
                importance
            )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // The "all" topic subscription is requested on every start.
        FirebaseMessaging.getInstance().subscribeToTopic("all")

        /*
        Firebase registration token, which is used as the recipient of messaging.
         */
        val fcmToken = (vennSharedPreferences as AppPreferences).preferences.getString("fcmToken", "")
        // A missing value (null) and a stored "" both lead to a fresh token request with a
        // completion listener.
        if ((fcmToken ?: "").isEmpty()) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(com.dordavel.channel.plugin.android.view.text_field.a_2(this, 15))
        }

        val livechatKey = getString(R.string.livechat_key)
        if (livechatKey.isNotBlank()) {
            Log.d("INTEGRATIONS", "LiveChat Initialized");
            // The key is read again from the same resource, and an empty customParams map is
            // attached to the configuration.
            val appContext = getString(R.string.livechat_key)
            val videoDimensions = HashMap<String, Any>()
            val liveChatConfig = LiveChatConfig()
            liveChatConfig.key = appContext
            liveChatConfig.customParams = videoDimensions
            LiveChatHolder.configuration = liveChatConfig
        }

        val intercomKey = getString(R.string.intercom_key_android)
        // Intercom starts only when both the key and the app id are non-empty, and
        // IntercomTracker.enabled is set only after initialize returns.
        if( intercomKey.isNotEmpty() && intercomKey.count() > 0) {
            val intercomApp = getString(R.string.intercom_app_id)
            if (intercomApp.isNotEmpty() && intercomApp.count() > 0) {
                Intercom.initialize(this, getString(R.string.intercom_app_id), getString(R.string.intercom_key_android))
                IntercomTracker.enabled = true
                Log.d("INTEGRATIONS", "Intercom Initialized");
            }
        }

        // Assigned unconditionally; the Exponea block below uses it as both its gate and its
        // authorization value.
        IntercomConfig.multipassApiKey = getString(R.string.multipass_app_id)

        val appId: String = getString(R.string.exponea_app_id)
        val shouldFlush: String = getString(R.string.exponea_should_flush)
        val baseUrl: String = getString(R.string.exponea_api_url);

        // Requires the multipass key, project token and base URL to be non-empty; any non-empty
        // shouldFlush string, such as "0", turns on automaticPushNotification, while "" turns it
        // off.
        if (IntercomConfig.multipassApiKey
                .isNotEmpty() && appId.count() > 0 && baseUrl.count() > 0 )
        {
            val configuration = ExponeaConfiguration(
                projectToken = appId,
                authorization = "Token ${IntercomConfig.multipassApiKey}",
                baseURL = baseUrl,
                automaticPushNotification = shouldFlush.count() > 0
            )
            Exponea.init(this, configuration)
        }

        // Attentive is set up on every start, with no resource check.
        AttentiveSetup.initialize(this)

        // e_2.c(this) also closes initWorkers, so each onCreate invokes it twice.
        e_2.c(this)
    }

    companion object {
        const val UNSET_VALUE: Int = 0
    }
}
