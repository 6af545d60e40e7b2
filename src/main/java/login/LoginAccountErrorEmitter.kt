package login

import com.dorravex.android.feature.login.LoginViewModel

/**
 * Emits the error of a failed login call and clears the login loading state.
 */
internal suspend fun emitLoginAccountErrors(
    viewModel: LoginViewModel,
    response: Wb.c_2,
) {
    viewModel.events.emit(LoginState(AuthFlowType.LOGIN, false, CustomerDataResult((response as Wb.a_2).a)))
    val stateFlow = viewModel.state
    // Same compare-and-set loop: retries until the state has not changed underneath, touching only
    // isLoginLoading.
    while (true) {
        val current = stateFlow.value
        val next = current.copy(isLoginLoading = false)
        if (stateFlow.compareAndSet(current, next)) break
    }
}
