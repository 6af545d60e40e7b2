/*
 * Publishes one SIGNUP login state with loading turned off and the given messages wrapped as user
 * errors on the view model's events.
 */
package app.otp

import app.login.LoginState
import app.login.UserErrorsResult
import com.dorravex.android.feature.login.otp.OtpViewModel
import login.AuthFlowType

class SignupErrorEmitter(
    private val viewModel: OtpViewModel,
    private val errors: List<String>
) {
    suspend fun emit() {
        viewModel.events.emit(LoginState(
            event = AuthFlowType.SIGNUP,
            isLoading = false,
            result = UserErrorsResult(messages = errors)
        ))
    }
}
