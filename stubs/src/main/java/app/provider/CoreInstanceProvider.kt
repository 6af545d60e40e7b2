// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core module's per-instance parts: its reports manager, activity tracker and repository.
package app.provider

import android.content.Context
import app.bridge.ActivityMeta
import app.dispatch.ReportsHandler
import app.dispatch.TriggerPoint
import app.network.SyncOption
import app.remotelog.RemoteLogState
import app.sdk.SdkInstance

object CoreInstanceProvider {
    private val reports = java.util.WeakHashMap<SdkInstance, ReportsManager>()
    private val trackers = java.util.WeakHashMap<SdkInstance, ActivityTracker>()
    private val repositories = java.util.WeakHashMap<SdkInstance, CoreRepository>()

    @JvmStatic
    @Synchronized
    fun getReportsManager(sdkInstance: SdkInstance): ReportsManager = reports.getOrPut(sdkInstance) { ReportsManager(ReportsHandler(sdkInstance)) }

    @JvmStatic
    @Synchronized
    fun getActivityTracker(sdkInstance: SdkInstance, context: Context): ActivityTracker = trackers.getOrPut(sdkInstance) { ActivityTracker() }

    @JvmStatic
    @Synchronized
    fun getRepository(sdkInstance: SdkInstance, context: Context): CoreRepository = repositories.getOrPut(sdkInstance) { CoreRepository(context.applicationContext ?: context, sdkInstance) }
}

/** Syncs the instance's reports through its handler, with the default option. */
class ReportsManager(val handler: ReportsHandler) {
    fun syncData(context: Context, triggerPoint: TriggerPoint) = handler.syncData(triggerPoint, context, SyncOption.DEFAULT)
}

/** Keeps the activities seen started, in order. */
class ActivityTracker {
    val started: MutableList<ActivityMeta> = java.util.Collections.synchronizedList(ArrayList())

    fun track(meta: ActivityMeta) {
        started.add(meta)
    }
}

/** The core module's stored state: the remote log state, the device preferences and the instance's local store. */
class CoreRepository(context: Context, sdkInstance: SdkInstance) {
    val storage = CoreStorage()

    val localRepository = CoreLocalRepository(context, sdkInstance, this)

    @Volatile
    var remoteLogState: RemoteLogState? = null

    fun storeRemoteLogState(state: RemoteLogState) {
        remoteLogState = state
    }

    /** The SDK debugger's log config is the stored remote log state. */
    fun storeDebuggerLogConfig(config: RemoteLogState) = storeRemoteLogState(config)
}

/** The core module's storage: the device preferences. */
class CoreStorage {
    /** A fresh install's preferences: tracking allowed, GDPR whitelisting off. */
    private val preferences = DevicePreferences(isDataTrackingOptedOut = false, isGdprWhitelistingEnabled = false)

    fun getDevicePreferences(): DevicePreferences = preferences
}

/** The device's tracking preferences. */
data class DevicePreferences(val isDataTrackingOptedOut: Boolean, val isGdprWhitelistingEnabled: Boolean)
