// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the compliance handler (kind: the merged class's tag), which stores whether the SDK is enabled, and
// the initialisation's callback task, which marks the instance's app id initialised.
package compliance

import android.content.Context
import com.moengage.core.internal.initialisation.InitialisationHandler
import provider.DebuggerLogFactory
import sdk.SdkState
import sdkinstance.SdkInstance

class ComplianceHandler(val sdkInstance: SdkInstance, val kind: Int) {
    fun updateSdkStatus(context: Context, status: SdkState) {
        DebuggerLogFactory.getRepository(sdkInstance, context).localRepository.storeSdkStatus(status)
    }
}

class InitCallbackTask(val kind: Int, val sdkInstance: SdkInstance, val handler: InitialisationHandler) : Runnable {
    override fun run() {
        handler.initialised += sdkInstance.initConfig.appId
    }
}
