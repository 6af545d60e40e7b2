package login

import com.dorravex.model.theme.login.LoginPreference

/**
 * Updates go through copy, so compareAndSet can tell when another writer replaced the state.
 */
data class LoginRegisterState(
    val isLoginLoading: Boolean,
    val isSignUpLoading: Boolean,
    val preferences: LoginPreference,
    val checkboxList: List<Any>,
    val userInputInfo: List<Any>,
)
{
    /** The form that this state's screen shows. */
    val loginType: LoginPreference get() = preferences
}
