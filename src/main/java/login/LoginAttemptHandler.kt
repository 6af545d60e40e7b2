/*
 * Runs viewModel.attemptLogin and reports the outcome on viewModel.events as a LOGIN-flow
 * LoginState, with no error on success.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel

/**
 * Attempts a login and emits its success or failure.
 */
internal suspend fun handleLoginAttempt(
    viewModel: LoginViewModel,
    email: String,
    password: String,
) {
    val events = viewModel.events
    val success = viewModel.attemptLogin(email, password)
    if (success) {
        events.emit(LoginState(AuthFlowType.LOGIN, true, null))
    } else {
        // A failure carries no detail from attemptLogin, only this fixed message.
        events.emit(LoginState(AuthFlowType.LOGIN, false, UserErrorsResult(Exception("Something went wrong"))))
    }
}
