/*
 * Wraps a failed Graph call's error in a GraphError, emits it as a failed SIGNUP state, then
 * clears the signup flag.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult

import kotlinx.coroutines.flow.update

internal suspend fun signupErrorCoroutine(
    responseWrapper: GraphCallResult<*>,
    viewModel: LoginViewModel
) {
    // responseWrapper must be a Failure; any other result throws here before emitting.
    viewModel.events.emit(
        LoginState(
            AuthFlowType.SIGNUP,
            false,
            error = GraphError((responseWrapper as GraphCallResult.Failure).error)
        )
    )
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
