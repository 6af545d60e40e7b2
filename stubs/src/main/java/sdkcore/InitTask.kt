// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the log messages of initialisation (kind 0: the instance was already initialised; 1: it is
// being initialised).
package sdkcore

import com.moengage.core.internal.initialisation.InitialisationHandler
import sdkinstance.SdkInstance

class InitTask(val handler: InitialisationHandler, val instance: SdkInstance, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_InitialisationHandler initialiseSdk(): Another instance with App-id: ${instance.initConfig.appId} is already initialised."
        else -> "Core_InitialisationHandler initialiseSdk(): Initialising SDK for App-id: ${instance.initConfig.appId}"
    }
}
