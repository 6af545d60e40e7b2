// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a log line of the logout handler (kind 3: notifying the logout listener failed).
package core

import app.dispatch.LogoutHandler

class LogoutAction(private val handler: LogoutHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> "Core_LogoutHandler notifyLogoutCompleteToListener() : failed"
        else -> "Core_LogoutHandler"
    }
}
