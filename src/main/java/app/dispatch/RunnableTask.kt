/*
 * Bundles one of several unrelated background jobs into a single Runnable, picked by an integer
 * type code and fed by four untyped slots (first, second, third, context) that each branch casts
 * back to the types it expects. run() dispatches on type: a data-sync job, SDK initialisation,
 * click-event prediction, a media event callback, an authenticated API call, a screen pixel copy,
 * a WebView script, a work-rescheduling step, event tracking, and push token registration. The
 * constructor used must put objects in the slots the chosen branch reads, or the casts in run()
 * throw ClassCastException. SDK initialisation runs as a fixed sequence of independently guarded
 * steps, so one failing step is logged and does not stop the rest.
 */
package app.dispatch

import amp.PushAmpManager
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Base64
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.webkit.WebView
import androidx.work.impl.WorkDatabase
import api.ApiRequest
import apputils.UrlBuilder
import cards.CardHandlerLoader
import com.moengage.core.internal.data.reports.DataSyncJob
import com.moengage.core.internal.push.PushManager
import com.dordavel.com.google.android.exoplayer2.source.MediaSource
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import app.bridge.AppUtils
import app.bridge.logError
import app.bridge.AuthRepository
import androidx.work.impl.model.WorkGenerationalId
import app.bridge.ReportingHelper
import app.bridge.TaggedHolder
import compliance.ComplianceHandler
import compliance.InitCallbackTask
import config.LogConfig
import config.NetworkDataEncryptionConfig
import configloader.RemoteConfigLoader
import app.core2.ConfigProvider
import crashshield.CrashShield
import debugger.ConfigSource
import app.remotelog.RemoteLogState
import handlers.RequestCallback as ComposeLambdaDispatcher
import encryption.EncryptionChecks
import environment.EnvironmentHandler
import events.EventProperties
import app.geofence.GeofenceHandlerLoader
import global.GlobalState
import global.MainThread
import handlers.RequestCallback
import inapp.InAppHandlerLoader
import app.inbox.InboxHandlerLoader
import initialization.InitLogMessage
import com.moengage.core.internal.initialisation.InitialisationHandler
import io.intercom.android.sdk.helpcenter.articles.b_2
import io.sentry.SentryLevel
import io.sentry.android.replay.m
import io.sentry.android.replay.o_2
import io.sentry.internal.debugmeta.c_2
import java.io.IOException
import java.util.Locale
import jobs.BookingService
import app.thunk.DispatchLambda
import lambdas.ResultCallback
import lifecycle.LifecycleState
import logging.LogManager
import logging.LogUtils
import logging.Logger
import ml.ModelManager
import app.config.SavedEnvironment
import ometriaapi.ApiClient as GraphQlResult
import ometriaapi.execute
import org.json.JSONObject
import preferences.PreferenceStore
import provider.DebuggerLogFactory
import provider.getEventHandler
import provider.DisableSdkTask
import provider.ReplayAction
import realtime.RealTimeHandlerLoader
import app.remoteconfig.RemoteConfig
import repositorylog.RepositoryLogMessage
import scheduling.Scheduler
import scheduling.Schedulers
import sdk.ComplianceType
import sdk.SdkInstance
import sdkcore.SdkContext
import security.StorageEncryptionState
import security.StorageState
import user.session.SessionMessages
import state.SdkState
import statelog.SdkStateLogMessage
import storage.StorageLogMessage
import storage.StoragePreferences
import suggestions.FeatureHelper
import suggestions.PredictionHistory
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import app.subtitles.CollectionUtils
import timber.log.Timber
import token.TokenHandler
import app.provider.CoreInstanceProvider
import token.TokenLogMessage
import app.blog.ui.StateUpdateLambda
import app.support.SdkUtils
import pricing.VennConfig
import logging.Logger as AddToBasketButton
import logging.logLevel
import androidx.work.Configuration

class RunnableTask : Runnable {

    /**
     * Selects the branch in run(). Codes 0 to 8 have their own branch, and every other value,
     * including the 9 set by the token constructor, falls to the token registration branch.
     */
    @JvmField
    val type: Int

    /**
     * Typed Any? because its meaning depends on type. It is a Context for codes 0, 1, 8 and the
     * token branch, but a ViewOnClickListener for 2, a MediaPeriodId for 3, the error callback for
     * 4, a Bitmap for 5, a WebView for 6 and a WorkManager Configuration for 7.
     */
    @JvmField
    val context: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(sdkInstance: SdkInstance, context: Context, second: Any?, third: Any?, type: Int) {
        // SDK-oriented constructor. The SdkInstance always lands in first, the slot that
        // initializeSdk() and the type 8 branch read.
        this.type = type
        first = sdkInstance
        this.context = context
        this.second = second
        this.third = third
    }

    constructor(context: Context, tokenHandler: TokenHandler, token: String, registeredBy: String) {
        // Fixed at 9 so run() takes the else branch, which expects a Context, a TokenHandler and
        // two Strings in exactly these slots.
        type = 9
        this.context = context
        first = tokenHandler
        second = token
        third = registeredBy
    }

    constructor(first: Any?, second: Any?, context: Any?, third: Any?, type: Int) {
        // Generic constructor. The caller is responsible for matching each slot to the casts of
        // the branch named by type.
        this.type = type
        this.first = first
        this.second = second
        this.context = context
        this.third = third
    }

    private fun initializeSdk() {
        val sdkInstance = first as SdkInstance
        val initHandler = second as InitialisationHandler
        val instanceMeta = sdkInstance.instanceMeta
        val initConfig = sdkInstance.initConfig
        sdkInstance.logger.log(3, message = InitLogMessage(initHandler, 0))
        val context = context as Context
        val applicationContext = context.applicationContext
        val eventRepository = c_2(applicationContext, sdkInstance)
        try {
            sdkInstance.logger.log(message = StorageLogMessage(eventRepository, 8))
            val appId = instanceMeta.appId
            if (StoragePreferences.commonStorageHelper == null) {
                StoragePreferences.commonStorageHelper = CollectionUtils(18)
            }
            if (StoragePreferences.commonStorageHelper == null) {
                throw UninitializedPropertyAccessException(
                    "lateinit property commonStorageHelper has not been initialized"
                )
            }
            // The stored int is used directly as an index into StorageEncryptionState.values(),
            // and 1 is the index used when no value was saved for this appId.
            val savedEncryptionState = StorageEncryptionState.values()[
                StoragePreferences.getSharedPreferences(applicationContext)
                    .getInt("is_storage_encryption_enabled$appId", 1)
            ]
            val savedPrefState = StoragePreferences.getSharedPreferences(applicationContext)
                .getString("core_moengage_pref_state$appId", null)
            // A missing pref state is inferred from the encryption flag below: a saved ENCRYPTED
            // flag yields ENCRYPTED_V1, and anything else yields NON_ENCRYPTED.
            var prefState: StorageState? = if (savedPrefState != null) StorageState.valueOf(savedPrefState) else null
            val encrypted = StorageEncryptionState.ENCRYPTED
            val wasEncrypted = savedEncryptionState == encrypted
            if (prefState == null) {
                prefState = if (wasEncrypted) {
                    StorageState.ENCRYPTED_V1
                } else {
                    StorageState.NON_ENCRYPTED
                }
            }
            val isStorageEncryptionEnabled =
                initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled
            sdkInstance.logger.log(
                message = LogMessageSupplier(
                    eventRepository,
                    savedEncryptionState,
                    prefState,
                    isStorageEncryptionEnabled
                )
            )
            // Three mutually exclusive transitions compare the configured setting with what was
            // stored. Disabled now but stored encrypted goes through y with the old pref state.
            // Enabled now but stored non-encrypted goes through z. Enabled and stored encrypted
            // but not yet ENCRYPTED_V2 is migrated from its current state. For example, with no
            // saved pref state, a stored ENCRYPTED flag and encryption still enabled, prefState
            // becomes ENCRYPTED_V1 and the third branch migrates it.
            if (!isStorageEncryptionEnabled && savedEncryptionState == encrypted) {
                sdkInstance.logger.log(message = StorageLogMessage(eventRepository, 9))
                eventRepository.y(applicationContext, sdkInstance, prefState)
            } else if (isStorageEncryptionEnabled && savedEncryptionState == StorageEncryptionState.NON_ENCRYPTED) {
                sdkInstance.logger.log(message = StorageLogMessage(eventRepository, 10))
                eventRepository.z(sdkInstance, applicationContext)
            } else if (isStorageEncryptionEnabled && savedEncryptionState == encrypted && prefState != StorageState.ENCRYPTED_V2) {
                sdkInstance.logger.log(message = StorageLogMessage(eventRepository, 11))
                TaggedHolder(applicationContext, sdkInstance).migrate(prefState)
            }
            // Records the states that now apply, so the next start compares against them. The
            // first argument follows the current config, and the second is ENCRYPTED_V2 only when
            // the V2 check passes.
            eventRepository.C(
                if (!initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled) {
                    StorageEncryptionState.NON_ENCRYPTED
                } else {
                    encrypted
                },
                if (EncryptionChecks.isStorageEncryptionV2Enabled(sdkInstance)) {
                    StorageState.ENCRYPTED_V2
                } else {
                    StorageState.NON_ENCRYPTED
                }
            )
            sdkInstance.logger.log(message = StorageLogMessage(eventRepository, 12))
        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th, message = StorageLogMessage(eventRepository, 13))
        }
        // Refreshes the logger from the debugger source before the environment check, so the
        // check's own log messages follow that configuration.
        LogManager.refreshLogConfig(sdkInstance, ConfigSource.SDK_DEBUGGER, context)
        val debuggerUtil = EnvironmentHandler(3)
        try {
            sdkInstance.logger.log(message = EnvironmentCheckMessage(debuggerUtil, sdkInstance))
            val eventRepository2 = DebuggerLogFactory.getRepository(sdkInstance, context)
            // The new environment is written before the saved one is compared, so the comparison
            // below uses only the value read here, and the next start sees the current
            // environment.
            val storedEnvironment = eventRepository2.localRepository.preferenceStore.store
                .getString("core_moengage_environment", null)
            val savedEnvironment = if (storedEnvironment == null) null else SavedEnvironment.valueOf(storedEnvironment)
            sdkInstance.logger.log(message = DispatchLambda(debuggerUtil, savedEnvironment))
            val environment = initConfig.environmentConfig.environment
            val localRepository = eventRepository2.localRepository
            localRepository.preferenceStore.store
                .putString("core_moengage_environment", environment.name)
            if (savedEnvironment == null) {
                sdkInstance.logger.log(message = app.log.LogMessageSupplier(debuggerUtil, 12))
            } else {
                val currentEnvironment = initConfig.environmentConfig.environment
                val isDebuggable = SdkUtils.isDebuggable(context)
                val defaultEnvironment = SavedEnvironment.DEFAULT
                // Switching between DEFAULT and the environment matching the build type keeps the data.
                if (savedEnvironment != currentEnvironment &&
                    (savedEnvironment != defaultEnvironment || currentEnvironment != SavedEnvironment.LIVE || isDebuggable) &&
                    (savedEnvironment != SavedEnvironment.LIVE || currentEnvironment != defaultEnvironment || isDebuggable) &&
                    (savedEnvironment != defaultEnvironment || currentEnvironment != SavedEnvironment.TEST || !isDebuggable) &&
                    (savedEnvironment != SavedEnvironment.TEST || currentEnvironment != defaultEnvironment || !isDebuggable)
                ) {
                    sdkInstance.logger.log(message = app.log.LogMessageSupplier(debuggerUtil, 14))
                    // Class initialisation of the module loaders.
                    CardHandlerLoader.state
                    GeofenceHandlerLoader.state
                    InAppHandlerLoader.state
                    InboxHandlerLoader.state
                    val pushBaseHandler = PushManager.b
                    // Each push handler is optional and is skipped when null, so clearing still
                    // reaches the environment handler at the end.
                    pushBaseHandler?.clearData(context, sdkInstance)
                    val pushAmpHandler = PushAmpManager.pushAmpHandler
                    pushAmpHandler?.clearData(context, sdkInstance)
                    RealTimeHandlerLoader.state
                    debuggerUtil.clearData(sdkInstance, context)
                    sdkInstance.logger.log(message = app.log.LogMessageSupplier(debuggerUtil, 15))
                } else {
                    sdkInstance.logger.log(message = app.log.LogMessageSupplier(debuggerUtil, 13))
                }
            }
        } catch (th2: Throwable) {
            sdkInstance.logger.log(1, th2, message = app.log.LogMessageSupplier(debuggerUtil, 16))
        }
        // The network key is set up only when encryption is on. Test environments take the debug
        // key, and all others take the release key.
        val networkDataEncryptionConfig = initConfig.networkRequestConfig.networkDataEncryptionConfig
        if (networkDataEncryptionConfig.isEncryptionEnabled) {
            val encryptionEncodedKey = if (instanceMeta.isTestEnvironment) {
                networkDataEncryptionConfig.debugEncodedKey
            } else {
                networkDataEncryptionConfig.releaseEncodedKey
            }
            val localRepository = DebuggerLogFactory.getRepository(sdkInstance, context).localRepository
            val repositorySdkInstance = localRepository.sdkInstance
            try {
                val charset = Charsets.UTF_8
                // The configured key is Base64, and it is stored as the UTF-8 text of its decoded
                // bytes. A decode failure is logged, and then neither the preference write nor the
                // config replacement happens.
                val bytes = encryptionEncodedKey.toByteArray(charset)
                val decoded = Base64.decode(bytes, Base64.DEFAULT)
                val decodedKey = String(decoded, charset)
                localRepository.preferenceStore.store
                    .putString("network_data_encryption_key", decodedKey)
                val networkRequestConfig = repositorySdkInstance.initConfig.networkRequestConfig
                // Swaps in a fresh NetworkDataEncryptionConfig(true) on the repository instance's
                // request config once the key is stored.
                networkRequestConfig.networkDataEncryptionConfig = NetworkDataEncryptionConfig(true)
            } catch (th3: Throwable) {
                repositorySdkInstance.logger.log(1, th3, message = RepositoryLogMessage(localRepository, 5))
            }
        }
        // third carries an optional requested SDK state, and initialisation skips this block when
        // it is null. Only ordinals 0 and 1 have actions, and any other ordinal is only logged.
        val sdkState = third as SdkState?
        if (sdkState != null) {
            val complianceHandler = ComplianceHandler(sdkInstance, 3)
            sdkInstance.logger.log(message = SdkStateLogMessage(complianceHandler, sdkState))
            when (sdkState.ordinal) {
                0 -> {
                    try {
                        sdkInstance.logger.log(message = ReplayAction(complianceHandler, 9))
                        // Ordinal 0 enables the SDK. If it is already enabled, this only logs.
                        // Otherwise a session starts only while the app is in the foreground, and
                        // the status is then persisted as enabled.
                        if (DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.getSdkStatus().isEnabled) {
                            sdkInstance.logger.log(message = ReplayAction(complianceHandler, 10))
                        } else {
                            val sessionHandler = DebuggerLogFactory.getSessionHandler(sdkInstance, context)
                            sessionHandler.sdkInstance.logger.log(message = SessionMessages(sessionHandler, 16))
                            if (LifecycleState.isForeground) {
                                sessionHandler.startSession(sessionHandler.context, null)
                            }
                            complianceHandler.updateSdkStatus(context, sdk.SdkState(true))
                        }
                    } catch (th3: Throwable) {
                        sdkInstance.logger.log(1, th3, message = ReplayAction(complianceHandler, 11))
                    }
                }
                1 -> {
                    try {
                        sdkInstance.logger.log(message = ReplayAction(complianceHandler, 6))
                        // Ordinal 1 disables the SDK. The status is persisted as disabled before
                        // the DisableSdkTask is queued on the instance's task handler. An already
                        // disabled SDK only logs.
                        if (DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.getSdkStatus().isEnabled) {
                            complianceHandler.updateSdkStatus(context, sdk.SdkState(false))
                            val complianceType = ComplianceType.OTHER
                            sdkInstance.taskHandler.submit(DisableSdkTask(complianceHandler, context))
                        } else {
                            sdkInstance.logger.log(message = ReplayAction(complianceHandler, 7))
                        }
                    } catch (th4: Throwable) {
                        sdkInstance.logger.log(1, th4, message = ReplayAction(complianceHandler, 8))
                    }
                }
            }
        }
        // The core cache is marked initialised before remote config and tracking are applied, and
        // again in the last step.
        DebuggerLogFactory.getCoreCache(sdkInstance).initialisationState.isInitialised = true
        try {
            sdkInstance.logger.log(message = InitLogMessage(initHandler, 4))
            var remoteConfig = RemoteConfigLoader(18).load(sdkInstance, context)
            val debuggerLogConfig =
                DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.getDebuggerLogConfig()
            val currentTimeMillis = System.currentTimeMillis()
            LogUtils.state
            // A debugger log override wins only while it is enabled and its expiry lies in the
            // future. In that case the remote config is copied with the debugger's level forced
            // on. Otherwise the remote log setting is saved back as the debugger state, with an
            // expiry of -1.
            if (debuggerLogConfig.isEnabled && debuggerLogConfig.expiryTime > currentTimeMillis) {
                val currentConfig = sdkInstance.remoteConfig
                val level = debuggerLogConfig.level
                remoteConfig = RemoteConfig.withLogConfig(currentConfig, app.logging.LogConfig(level, true))
            } else {
                val repository = DebuggerLogFactory.getRepository(sdkInstance, context)
                val logConfig = remoteConfig.logConfig
                val level = logConfig.level
                val isEnabled = logConfig.isEnabled
                repository.storeDebuggerLogConfig(RemoteLogState(level, -1L, isEnabled))
            }
            // Assigned before the log refresh and tracking steps, because both read
            // sdkInstance.remoteConfig.
            sdkInstance.remoteConfig = remoteConfig
            if (remoteConfig.logConfig.isEnabled) {
                LogManager.refreshLogConfig(sdkInstance, ConfigSource.REMOTE_CONFIG, context)
            }
            // A locally enabled debug-log flag overrides the init log config with LogConfig(5,
            // true), independent of the remote setting.
            if (DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.isDebugLogEnabled()) {
                initConfig.logConfig = LogConfig(5, true)
            }
        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th, message = InitLogMessage(initHandler, 5))
        }
        try {
            GlobalState.cache
            GlobalState.appMeta = SdkUtils.getAppMeta(context)
            sdkInstance.logger.log(message = InitLogMessage(initHandler, 12))
        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th, message = InitLogMessage(initHandler, 13))
        }
        try {
            sdkInstance.logger.log(message = InitLogMessage(initHandler, 10))
            // Uses the tracking config from the remote config assigned above, or the instance's
            // previous one if loading failed.
            DebuggerLogFactory.getEventHandler(sdkInstance)
                .applyTrackingConfig(context, sdkInstance.remoteConfig.trackingConfig)
        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th, message = InitLogMessage(initHandler, 11))
        }
        try {
            sdkInstance.logger.log(message = InitLogMessage(initHandler, 6))
            DebuggerLogFactory.getCoreCache(sdkInstance).initialisationState.isInitialised = true
            DebuggerLogFactory.getDataHandler(sdkInstance, context).initialise()
            InAppHandlerLoader.state
            // The init callback is posted to the main thread only after the data handler has
            // initialised. If initialise() throws, the callback is not posted and message 9 is
            // logged.
            MainThread.handler.post(InitCallbackTask(9, sdkInstance, initHandler))
        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th, message = InitLogMessage(initHandler, 9))
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                // Data sync job. Slot first holds a ReportingHelper that wraps both the
                // DataSyncJob and its JobParameters.
                val dataEncryptionHelper = third as ComposeDestination
                val completedMessage = SyncLogMessages.SYNC_COMPLETED
                val jobParameters = first as ReportingHelper
                val dataProcessor = jobParameters.job as DataSyncJob
                val jobParams = jobParameters.parameters as JobParameters
                val syncType = second as String
                val context = context as Context
                try {
                    Logger.print(message = SyncLogMessages.SYNC_STARTED)
                    val canAuthenticateRequest = jobParams.extras.getString("CAN_AUTHENTICATE_REQUEST")
                    val canAuthenticate: Boolean
                    // An explicit CAN_AUTHENTICATE_REQUEST extra wins. Without it, authentication
                    // is allowed only for the app-background sync type, so a periodic sync with no
                    // extra passes false.
                    if (canAuthenticateRequest != null) {
                        canAuthenticate = java.lang.Boolean.parseBoolean(canAuthenticateRequest)
                    } else {
                        canAuthenticate = syncType == "SYNC_TYPE_APP_BACKGROUND_SYNC"
                    }
                    val isSynced = DataSyncHandler.syncData(dataEncryptionHelper, context, canAuthenticate)
                    Logger.print(message = SyncResultMessage(isSynced, 0))
                    // A failed sync schedules a retry with the same authentication flag. The two
                    // periodic sync types are rescheduled whether or not this sync succeeded.
                    if (!isSynced) {
                        DataSyncHandler.scheduleRetry(jobParameters, context, canAuthenticate)
                    }
                    if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" || syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
                        DataSyncHandler.syncScheduler.reschedulePeriodicSync(context, syncType)
                    }
                } catch (th: Throwable) {
                    // If logging the failure itself throws, the job is still reported finished
                    // through dataProcessor.a before the error is rethrown. Otherwise control
                    // falls through to the normal completion below.
                    try {
                        Logger.print(1, th, message = SyncLogMessages.SYNC_FAILED)
                    } catch (thR: Throwable) {
                        Logger.print(message = completedMessage)
                        dataProcessor.a(BookingService(jobParams))
                        throw thR
                    }
                }
                // Every path that does not rethrow reaches this point, so the job always receives
                // a completion call with its parameters.
                Logger.print(message = completedMessage)
                val bookingService = BookingService(jobParams)
                dataProcessor.a(bookingService)
            }
            1 -> initializeSdk()
            2 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val listener = context as ViewOnClickListener
                val pathID = third as String
                // Returns early when CrashShield already flags ViewOnClickListener, so a listener
                // that has failed before does no further prediction work.
                if (CrashShield.isObjectCrashing(ViewOnClickListener::class.java)) {
                    return
                }
                try {
                    val appName = UrlBuilder.getAppName(SdkContext.getApplicationContext())
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type java.lang.String"
                        )
                    // The app name is lower-cased with the default locale and used for both the
                    // dense and the text features.
                    val lowerCase = appName.lowercase(Locale.getDefault())
                    val denseFeatures = FeatureHelper.getDenseFeatures(lowerCase, viewData)
                    val textFeature = FeatureHelper.getTextFeature(buttonText, listener.screenName, lowerCase)
                    // Prediction runs only when dense features could be built. Its first result is
                    // recorded against pathID even when it is "other", but only results other than
                    // "other" are processed.
                    if (denseFeatures != null) {
                        ModelManager.instance
                        val predictions = ModelManager.predict(
                            com.facebook.appevents.ml.ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                            arrayOf(denseFeatures),
                            arrayOf(textFeature)
                        )
                        if (predictions != null) {
                            val predictedEvent = predictions[0]
                            PredictionHistory.addPrediction(pathID, predictedEvent)
                            if (predictedEvent != "other") {
                                ViewOnClickListener.processedPaths
                                FeatureHelper.processPredictedResult(
                                    predictedEvent,
                                    buttonText,
                                    denseFeatures
                                )
                            }
                        }
                    }
                } catch (unused: Exception) {
                    // Ignore.
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(
                        ViewOnClickListener::class.java,
                        th
                    )
                }
            }
            3 -> {
                // Forwards the dispatcher, listener, period id and load data unchanged to the
                // dispatcher's static h.
                MediaSourceEventListener.EventDispatcher.h(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    context as MediaSource.MediaPeriodId,
                    third as MediaSourceEventListener.MediaLoadData
                )
            }
            4 -> {
                val authRepository = first as AuthRepository
                val apiRequest = second as ApiRequest
                // In this branch context carries the error callback and third the success
                // callback, and both are wrapped with the repository and request before execute.
                val error = context as ResultCallback
                val success = third as ResultCallback
                try {
                    authRepository.client.execute(
                        apiRequest,
                        RequestCallback(success, authRepository, apiRequest, 3),
                        ComposeLambdaDispatcher(error, authRepository, apiRequest, 14)
                    )
                } catch (e5f: IOException) {
                    val message = e5f.message
                    if (AddToBasketButton.logLevel <= 6) {
                        AppUtils.logError(
                            "Network" + "TordanixSDK ",
                            message,
                            e5f,
                        )
                    }
                    error.invoke()
                }
            }
            5 -> {
                val window = second as Window
                val decorView = third as View
                val recorder = first as o_2
                val bitmap = context as Bitmap
                try {
                    // recorder.l is set to false before the asynchronous copy is requested, and
                    // the copy's listener receives the bitmap and decor view on the handler
                    // recorder.c.b.
                    recorder.l.set(false)
                    PixelCopy.request(
                        window,
                        bitmap,
                        m(recorder, bitmap, decorView),
                        recorder.c.b
                    )
                } catch (th: Throwable) {
                    val logger = recorder.b.getLogger()
                    val sentryLevel = SentryLevel.WARNING
                    logger.log(sentryLevel, "Failed to capture replay recording", th)
                    // When the request throws, no listener receives the bitmap, so it is recycled
                    // here after the warning is logged.
                    bitmap.recycle()
                }
            }
            6 -> {
                val webView = context as WebView
                val vennConfig = first as VennConfig
                val onLoadingChanged = third as StateUpdateLambda
                // The script comes from the VennConfig cast to ConfigProvider. A null script, or a
                // failure to evaluate it, reports false to onLoadingChanged straight away, so that
                // callback is invoked on every path.
                val webRenderRules = (vennConfig as ConfigProvider).getConfig().webRenderRules
                if (webRenderRules != null) {
                    try {
                        webView.evaluateJavascript(
                            webRenderRules,
                            b_2(onLoadingChanged, 1)
                        )
                    } catch (e5a: Exception) {
                        Timber.e(e5a, "Error applying web render rules")
                        onLoadingChanged.invoke(false)
                    }
                } else {
                    onLoadingChanged.invoke(false)
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val list = first as List<Scheduler>
                // Each scheduler cancels the work id before the same list is passed to
                // Schedulers.schedule with the configuration and database.
                for (scheduler in list) {
                    scheduler.cancel((second as WorkGenerationalId).id)
                }
                val workConfiguration = context as Configuration
                val workDatabase = third as WorkDatabase
                Schedulers.schedule(workConfiguration, workDatabase, list)
            }
            8 -> {
                val sdkInstance = first as SdkInstance
                val context = context as Context
                val eventName = second as String
                val properties = third as EventProperties
                // Records a named event with its properties through the instance's event handler,
                // using the given Context.
                DebuggerLogFactory.getEventHandler(sdkInstance).trackEvent(context, eventName, properties)
            }
            else -> {
                val context = context as Context
                val tokenHandler = first as TokenHandler
                val token = second as String
                val registeredBy = third as String
                try {
                    CoreInstanceProvider.caches
                    val repository = CoreInstanceProvider.getInteractionSource(tokenHandler.sdkInstance, context)
                    val localRepository = repository.localRepository
                    // Registration needs the feature enabled and token registration not disabled
                    // in the push config. After that, push must be enabled for the SDK and token
                    // sync allowed, and the token must be non-blank.
                    if (localRepository.getFeatureStatus().isEnabled &&
                        !tokenHandler.sdkInstance.initConfig.pushConfig.isTokenRegistrationDisabled
                    ) {
                        val repositoryContext = localRepository.context
                        val repositorySdkInstance = localRepository.sdkInstance
                        var canRegister = true
                        if (!SdkUtils.isPushEnabledForSdk(repositorySdkInstance) ||
                            !SdkUtils.isTokenSyncAllowed(repositorySdkInstance, repositoryContext)
                        ) {
                            repositorySdkInstance.logger.log(message = ReplayAction.PUSH_NOT_ENABLED)
                            canRegister = false
                        }
                        // The feature status is read a second time right before registering.
                        // Failures anywhere in this branch are logged through the token handler's
                        // instance and are never rethrown.
                        if (canRegister && token.isNotBlank() && localRepository.getFeatureStatus().isEnabled) {
                            tokenHandler.registerToken(context, token, registeredBy)
                        }
                    }
                } catch (th3: Throwable) {
                    tokenHandler.sdkInstance.logger.log(1, th3, message = TokenLogMessage(tokenHandler, 0))
                }
            }
        }
    }
}
