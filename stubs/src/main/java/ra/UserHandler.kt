// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's user handler, its logout task and its log message.
package ra

import android.content.Context
import sdkinstance.SdkInstance

/** The user handler of an instance ([a]); [e] gives an instance's handler. */
class i_2(val a: SdkInstance) {
    companion object {
        @JvmStatic
        fun e(instance: SdkInstance): i_2 = i_2(instance)
    }
}

/** The handler's task picked by [kind]: 0 logs the user out (the instance forgets the user's attributes). */
class d_2(private val handler: i_2, private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            handler.a.userAttributes.clear()
            handler.a.logger.log(3) { "User logged out" }
        }
    }
}

/** The handler's log message picked by [kind] (13: the logout could not be queued). */
class h_2(private val handler: i_2, private val kind: Int) : () -> String {
    override fun invoke(): String = if (kind == 13) "Core_LogoutHandler logoutUser(): failed" else "Core_UserHandler ($kind)"
}
