// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the compliance handler's log lines (enabling 9 to 11, disabling 6 to 8, and the token's push check),
// the task that clears an instance's data once the SDK is disabled, and the per-instance core cache
// (whether the instance is initialised) and data handler.
package provider

import android.content.Context
import compliance.ComplianceHandler
import sdkinstance.SdkInstance

class ReplayAction(val handler: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        6 -> "Core_ComplianceHandler disableSdk() : disabling the SDK"
        7 -> "Core_ComplianceHandler disableSdk() : the SDK is already disabled"
        8 -> "Core_ComplianceHandler disableSdk() : "
        9 -> "Core_ComplianceHandler enableSdk() : enabling the SDK"
        10 -> "Core_ComplianceHandler enableSdk() : the SDK is already enabled"
        11 -> "Core_ComplianceHandler enableSdk() : "
        else -> "Core_TokenHandler registerToken() : push or token sync is not enabled, the token is not registered"
    }

    companion object {
        @JvmField
        val PUSH_NOT_ENABLED = ReplayAction(null, 12)
    }
}

/** Drops what the disabled instance holds: its tracked events, user attributes and push data. */
class DisableSdkTask(val complianceHandler: ComplianceHandler, val context: Context) : Runnable {
    override fun run() {
        val sdkInstance = complianceHandler.sdkInstance
        sdkInstance.trackedEvents.clear()
        sdkInstance.userAttributes.clear()
        sdkInstance.pushToken = null
        sdkInstance.receivedPushes.clear()
    }
}

class CoreCache {
    val initialisationState = InitialisationState()
}

class InitialisationState {
    @Volatile
    var isInitialised = false
}

/** The instance's data handler; initialise() readies it for the data sync jobs. */
class DataHandler(val sdkInstance: SdkInstance, val context: Context) {
    @Volatile
    var isInitialised = false
        private set

    fun initialise() {
        isInitialised = true
    }
}
