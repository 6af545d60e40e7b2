package login

import app.api.response.Failure
import app.customer.AccountSessionManager
import app.prefs.EncryptedCustomerStore
import com.dorravex.android.feature.login.LoginViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// What the sign-up's follow-up steps (SignupResultLambda, signupRequestCoroutine, delayedLoginCoroutine,
// SignInCoroutine) read of the login view model, under the names they give it.

/** The customer store the sign-up keeps the new customer's id and e-mail in. */
val LoginViewModel.userPreferences: EncryptedCustomerStore get() = shopifySharedPreferences

val LoginViewModel.accountSession: AccountSessionManager get() = customerRepository

val LoginViewModel.accountSessionManager: AccountSessionManager get() = customerRepository

/** The form's request status: dismiss takes its spinner down. */
class LoginStatusHandler(private val viewModel: LoginViewModel) {
    fun dismiss() = viewModel.state.update { it.copy(isLoginLoading = false, isSignupLoading = false) }
}

val LoginViewModel.statusHandler: LoginStatusHandler get() = LoginStatusHandler(this)

/**
 * The sign-in that ends a sign-up (delayedLoginCoroutine; the business form's answer; the Auth0 sign-up): a failed
 * [result] is a failed LOGIN call state; otherwise the form's e-mail and password log in (onLoginColdFlow, as the
 * log-in button does) and its outcome is the LOGIN call state, for LoginStateCollector.
 */
suspend fun LoginViewModel.emitResult(result: Any?) {
    if (result is Failure || (result as? Result<*>)?.isFailure == true) {
        events.emit(LoginState(AuthFlowType.LOGIN, false, NormalError(Exception("Something went wrong"))))
        return
    }
    onLoginColdFlow { loggedIn ->
        viewModelScope.launch {
            events.emit(
                if (loggedIn) LoginState(AuthFlowType.LOGIN, true, null)
                else LoginState(AuthFlowType.LOGIN, false, UserErrorsResult(Exception("Something went wrong")))
            )
        }
    }
}
