package app.dispatch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.environment.EnvironmentHandler
import app.geofence.GeofenceHandlerLoader
import app.inbox.InboxHandlerLoader
import app.remoteconfig.RemoteConfig
import app.storage.EncryptionVersion
import app.storage.StorageEncryptionState
import app.support.SdkUtils
import cards.CardHandlerLoader
import global.AppMeta
import io.sentry.internal.debugmeta.c_2
import sdkinstance.SdkInstance
import provider.CoreCache
import provider.DataHandler
import provider.DebuggerLogFactory
import storage.StoragePreferences
import user.session.UserSessionManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import app.bridge.ReportingHelper
import com.moengage.core.internal.data.reports.DataSyncJob
import jobs.BookingService
import logging.Logger

// What the task hub's kind 1 (the SDK instance's initialisation) calls on the SDK stand-ins under its
// names: the storage encryption handler (c_2), the module loaders, the environment handler, the SDK
// utilities and the remote configuration's tracking rules.

/** Stores the storage's encryption state and its preferences' encryption version, under the instance's app id. */
fun c_2.C(state: StorageEncryptionState, version: EncryptionVersion) {
    val appId = sdkInstance!!.instanceMeta.appId
    StoragePreferences.getSharedPreferences(c).edit()
        .putInt("is_storage_encryption_enabled$appId", state.ordinal)
        .putString("core_moengage_pref_state$appId", version.name)
        .apply()
}

/** Encryption turned off: the stand-in's data is kept in the clear, so the storage is recorded as not encrypted. */
fun c_2.y(context: Context, sdkInstance: SdkInstance, version: EncryptionVersion) =
    C(StorageEncryptionState.NON_ENCRYPTED, EncryptionVersion.NON_ENCRYPTED)

/** Encryption turned on: the storage is recorded as encrypted in the second version. */
fun c_2.z(sdkInstance: SdkInstance, context: Context) = C(StorageEncryptionState.ENCRYPTED, EncryptionVersion.ENCRYPTED_V2)

/** The environment check's first log line. */
class EnvironmentCheckMessage(val handler: EnvironmentHandler, val sdkInstance: SdkInstance) : () -> String {
    override fun invoke(): String = "Core_EnvironmentHandler setupEnvironment() : checking the environment of ${sdkInstance.instanceMeta.appId}"
}

/** After a switch of environment, the instance's tracked events and user attributes are dropped. */
fun EnvironmentHandler.clearData(sdkInstance: SdkInstance, context: Context) {
    sdkInstance.trackedEvents.clear()
    sdkInstance.userAttributes.clear()
}

// The module loaders' handlers, read to load them.
val CardHandlerLoader.state: Any?
    get() = cardHandler

val GeofenceHandlerLoader.state: Any?
    get() = geofenceHandler

val InboxHandlerLoader.state: Int
    get() = handlerId

fun SdkUtils.isDebuggable(context: Context): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

fun SdkUtils.getAppMeta(context: Context): AppMeta {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    return AppMeta(info.versionName.orEmpty(), versionCode, isDebuggable(context))
}

/** The remote configuration's tracking rules. */
val RemoteConfig.trackingConfig
    get() = dataTrackingConfig

// The instance's core cache, data handler and session handler, one of each per instance.
private val coreCaches = java.util.WeakHashMap<SdkInstance, CoreCache>()
private val dataHandlers = java.util.WeakHashMap<SdkInstance, DataHandler>()
private val sessionHandlers = java.util.WeakHashMap<SdkInstance, UserSessionManager>()

fun DebuggerLogFactory.getCoreCache(sdkInstance: SdkInstance): CoreCache = synchronized(coreCaches) { coreCaches.getOrPut(sdkInstance) { CoreCache() } }

fun DebuggerLogFactory.getDataHandler(sdkInstance: SdkInstance, context: Context): DataHandler =
    synchronized(dataHandlers) { dataHandlers.getOrPut(sdkInstance) { DataHandler(sdkInstance, context.applicationContext ?: context) } }

/** The instance's user session manager, one per instance. */
fun DebuggerLogFactory.getSessionHandler(sdkInstance: SdkInstance, context: Context): UserSessionManager =
    synchronized(sessionHandlers) { sessionHandlers.getOrPut(sdkInstance) { UserSessionManager(context.applicationContext ?: context, sdkInstance) } }

// What RunnableTask reads of facebook-core under the names it gives them; the SDK's private members by reflection.

/** Kind 2: whether the shield has marked an object as crashing. */
fun shield.CrashShield.isObjectCrashing(o: Any): Boolean = isDisabled(o)

/** Kind 2: the app name of a context. */
fun features.UrlBuilder.getAppName(context: android.content.Context): String? = com.facebook.internal.Utility.getAppName(context)

/** Kind 2: the activity the tapped view is on. */
val ViewOnClickListener.screenName: String
    get() = ViewOnClickListener::class.java.getDeclaredField("activityName").apply { isAccessible = true }.get(this) as String

/** Kind 2: the views a listener is attached to (by id). */
@Suppress("UNCHECKED_CAST")
val ViewOnClickListener.Companion.processedPaths: Set<Int>
    get() = ViewOnClickListener::class.java.getDeclaredField("viewsAttachedListener").apply { isAccessible = true }.get(null) as Set<Int>

/** Kind 7: the id of the work spec a generational id names. */
val androidx.work.impl.model.WorkGenerationalId.id: String get() = workSpecId

// What RunnableTask's data sync (kind 0) and token registration (the else branch) read under the names
// they give them.

/** Kind 0: the job service that a sync job's meta (ReportingHelper kind 7) tells when it is done. */
val ReportingHelper.job: Any? get() = secondary

/** Kind 0: the system's parameters of that job. */
val ReportingHelper.parameters: Any? get() = primary

/** Kind 0: the job is done; the system is told whether to run it again. */
fun DataSyncJob.a(jobMeta: BookingService) = jobFinished(jobMeta.parameters, jobMeta.isRescheduleRequired)

/** Kind 0: a log line of the SDK's own, written before or outside any instance. */
fun Logger.Companion.print(level: Int = 5, throwable: Throwable? = null, message: () -> String) =
    logprint.LogPrinter.print(level, throwable, message)

/** Token kind: the instance of a token's handler. */
val yb.e_2.sdkInstance: sdkinstance.SdkInstance get() = a

/** Token kind: the instance provider itself, which the task reads before its first call. */
val app.provider.CoreInstanceProvider.caches: app.provider.CoreInstanceProvider get() = this

/** Token kind: the core repository of an instance, the one the rest of the SDK reads. */
fun app.provider.CoreInstanceProvider.getInteractionSource(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context) =
    provider.DebuggerLogFactory.getRepository(sdkInstance, context)

/** Token kind: the instance's push settings. */
val sdkcore.SdkConfig.pushConfig: sdkcore.SdkConfig.PushConfig get() = push
