// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the initialisation handler under the name the task hub uses, and the log lines of the instance's
// initialisation steps.
package initialization

class InitLogMessage(val handler: com.moengage.core.internal.initialisation.InitialisationHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_InitialisationHandler initialiseSdk() : initialising the instance"
        4 -> "Core_InitialisationHandler loadConfigurationFromDisk() : loading the remote configuration"
        5 -> "Core_InitialisationHandler loadConfigurationFromDisk() : failed"
        6 -> "Core_InitialisationHandler initialiseSdk() : initialising the data handler"
        9 -> "Core_InitialisationHandler initialiseSdk() : data handler failed"
        10 -> "Core_InitialisationHandler initialiseSdk() : applying the tracking config"
        11 -> "Core_InitialisationHandler initialiseSdk() : tracking config failed"
        12 -> "Core_InitialisationHandler initialiseSdk() : app metadata stored"
        13 -> "Core_InitialisationHandler initialiseSdk() : app metadata failed"
        else -> "Core_InitialisationHandler initialiseSdk() : "
    }
}
