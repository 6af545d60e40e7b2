package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult

/**
 * Emits the error of a failed login call and clears the login loading state.
 */
internal suspend fun emitLoginAccountErrors(
    viewModel: LoginViewModel,
    response: GraphCallResult<*>,
) {
    viewModel.events.emit(LoginState(AuthFlowType.LOGIN, false, CustomerDataResult((response as GraphCallResult.Failure).a)))
    val stateFlow = viewModel.state
    // Same compare-and-set loop: retries until the state has not changed underneath, touching only
    // isLoginLoading.
    while (true) {
        val current = stateFlow.value
        val next = current.copy(isLoginLoading = false)
        if (stateFlow.compareAndSet(current, next)) break
    }
}
