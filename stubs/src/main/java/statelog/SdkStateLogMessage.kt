// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the compliance handler's log line of the state asked for at initialisation.
package statelog

class SdkStateLogMessage(val handler: Any?, private val state: Any?) : () -> String {
    override fun invoke(): String = "Core_ComplianceHandler updateSdkState() : $state"
}
