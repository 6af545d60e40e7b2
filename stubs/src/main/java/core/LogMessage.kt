// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a log line of the core controller (kind 21: setting the unique id failed).
package core

class LogMessage(private val controller: ControllerProvider.Controller, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        21 -> "Core_CoreController setUniqueId() : failed"
        else -> "Core_CoreController"
    }
}
