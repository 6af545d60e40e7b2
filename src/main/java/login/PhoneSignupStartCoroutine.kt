/*
 * Emits a successful phone-signup LoginState with no error, then clears the signup loading flag.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel

import kotlinx.coroutines.flow.update

internal suspend fun phoneSignupStartCoroutine(viewModel: LoginViewModel) {
    viewModel.events.emit(
        LoginState(
            AuthFlowType.PHONE_SIGNUP, true, error = null
        )
    )
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
