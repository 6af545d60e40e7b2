// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the session handler's log lines (16: the SDK was enabled, a session may start).
package user.session

class SessionMessages(val handler: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        16 -> "Core_SessionHandler onSdkEnabled() : starting a session if the app is in the foreground"
        else -> "Core_SessionHandler : "
    }
}
