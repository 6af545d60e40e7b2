package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult

/**
 * Emits the errors of the login response and clears the login loading state.
 */
internal suspend fun emitLoginResult(
    viewModel: LoginViewModel,
    response: GraphCallResult<*>,
) {
    val source = (response as GraphCallResult.Success<*>).a
    viewModel.events.emit(LoginState(AuthFlowType.LOGIN, false, UserErrorsList(source.b as ArrayList<*>)))
    val stateFlow = viewModel.state
    // Retries until no other writer changed the state between read and write, so only the loading
    // flag is cleared.
    while (true) {
        val current = stateFlow.value
        val next = current.copy(isLoginLoading = false)
        if (stateFlow.compareAndSet(current, next)) break
    }
}
