package app.auth2

import login.LoginScreenHandler
import login.SignupType

/**
 * Kind 0 selects business signup. Any other kind selects plain signup.
 */
class SignupClickHandler(
    val onSelect: LoginScreenHandler,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> onSelect(SignupType.BusinessSignup)
            else -> onSelect(SignupType.Signup)
        }
    }
}
