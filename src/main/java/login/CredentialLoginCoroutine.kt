package login

import app.auth.multipass.Auth0Login
import com.dorravex.android.feature.login.LoginViewModel

import kotlinx.coroutines.flow.update

internal suspend fun credentialLoginCoroutine(
    service: Auth0Login,
    emailField: UserInputData2?,
    passwordField: UserInputData2?,
    dataGroupField: UserInputData2?,
    dateGroupField: UserInputData2?,
    viewModel: LoginViewModel
) {
    // All four fields and values must be non-null; the `!!` throws before any request is sent.
    val fields = listOf(
        emailField?.value!!, passwordField?.value!!,
        dataGroupField?.value!!, dateGroupField?.value!!
    )
    val loginResponse = service.signUp(fields)
    // A failed response emits nothing; only the sign-up loading flag is cleared.
    if (loginResponse.isSuccess) {
        viewModel.statusHandler.dismiss()
        viewModel.emitResult(loginResponse)
    }
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
