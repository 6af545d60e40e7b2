package login

import app.api.response.Failure
import app.customer.AccountSessionManager
import app.prefs.EncryptedCustomerStore
import com.dorravex.android.feature.login.LoginViewModel
import kotlinx.coroutines.flow.update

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
 * The sign-in's outcome on the login's events, for LoginStateCollector: a LOGIN call state, successful unless
 * [result] is a failed answer.
 */
suspend fun LoginViewModel.emitResult(result: Any?) = events.emit(
    if (result is Failure || (result as? Result<*>)?.isFailure == true) {
        LoginState(LoginEvent.LOGIN, false, NormalError(Exception("Something went wrong")))
    } else {
        LoginState(LoginEvent.LOGIN, true, null)
    }
)
