// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's local store in the core repository: its preferences file (the same one as
// app.network.serial.LocalRepository's), whether the SDK is enabled, the debug-log flag and the stored
// debugger log config.
package app.provider

import android.content.Context
import app.remotelog.RemoteLogState
import app.sdk.SdkInstance
import preferences.PreferenceStore
import sdk.SdkState

class CoreLocalRepository(val context: Context, val sdkInstance: SdkInstance, private val repository: CoreRepository) {
    val preferenceStore = PreferenceStore(context.getSharedPreferences("moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))

    /** Enabled until a compliance change stores otherwise. */
    fun getSdkStatus(): SdkState = SdkState(preferenceStore.store.getBoolean("sdk_enabled", true))

    fun storeSdkStatus(status: SdkState) = preferenceStore.store.putBoolean("sdk_enabled", status.isEnabled)

    /** The core feature is on while the SDK is enabled. */
    fun getFeatureStatus(): SdkState = getSdkStatus()

    /** The stored debugger log config; verbose, off and expired while none is stored. */
    fun getDebuggerLogConfig(): RemoteLogState = repository.remoteLogState ?: RemoteLogState(5, -1L, false)

    fun isDebugLogEnabled(): Boolean = preferenceStore.store.getBoolean("debug_log_enabled", false)
}
