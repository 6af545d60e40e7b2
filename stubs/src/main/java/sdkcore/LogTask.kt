// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the other log messages of initialisation (1: start, 2: done, 3: failure).
package sdkcore

import com.moengage.core.internal.initialisation.InitialisationHandler

class LogTask(val handler: InitialisationHandler, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "Core_InitialisationHandler initialiseSdk(): initialising"
        2 -> "Core_InitialisationHandler initialiseSdk(): initialised"
        else -> "Core_InitialisationHandler initialiseSdk(): failed"
    }
}
