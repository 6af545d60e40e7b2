// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a log line of the initializer (kind 24: the SDK is disabled or the user is not registered; kind 25: it failed).
package core

class ReplayAction(private val initializer: Initializer, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        24 -> "Core_Initializer : SDK disabled or user not registered"
        25 -> "Core_Initializer : failed"
        else -> "Core_Initializer"
    }
}
