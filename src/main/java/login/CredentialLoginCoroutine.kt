/*
 * Sends the four field values to the Auth0Login signUp call, dismisses the status handler, passes
 * the result to the view model and clears the signup loading flag.
 */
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
    // A null field or value throws here, before the request, and the signup flag stays set.
    val fields = listOf(
        emailField?.value!!, passwordField?.value!!,
        dataGroupField?.value!!, dateGroupField?.value!!
    )
    val loginResponse = service.signUp(fields)
    // A failed response is emitted as well, so the view model can report the error.
    if (loginResponse.isSuccess) {
        viewModel.statusHandler.dismiss()
        viewModel.emitResult(loginResponse)
    } else {
        viewModel.statusHandler.dismiss()
        viewModel.emitResult(loginResponse)
    }
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
