/*
 * Click callback that reports a signup preference to the login handler. Kind 0 picks business
 * signup; every other kind picks plain signup.
 */
package app.auth2

import com.dorravex.model.theme.login.LoginPreference
import login.LoginScreenHandler

class SignupClickHandler(
    val onSelect: LoginScreenHandler,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> onSelect(LoginPreference.BusinessSignup)
            else -> onSelect(LoginPreference.Signup)
        }
    }
}
