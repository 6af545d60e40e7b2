package login

import com.dorravex.android.feature.login.LoginViewModel
import graph.ForgotPasswordResult
import graph.GraphQlResponse
import graph.GraphSuccess

import kotlinx.coroutines.flow.update

internal suspend fun signupErrorsCoroutine(
    responseWrapper: ForgotPasswordResult,
    viewModel: LoginViewModel
) {
    // The wrapper must be a GraphSuccess, or this throws ClassCastException; a null body emits no
    // event.
    val response = (responseWrapper as GraphSuccess).response.body as GraphQlResponse?
    response?.data()?.get("customerUserErrors")?.let {
        viewModel.events.emit(
            LoginState(
                AuthFlowType.SIGNUP,
                isSuccessful = false,
                error = CustomerUserError(it as List<String>)
            )
        )
    }
    // Cleared whether or not errors were found.
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
