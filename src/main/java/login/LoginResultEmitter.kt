package login

import com.dorravex.android.feature.login.LoginViewModel

/**
 * Emits the errors of the login response and clears the login loading state.
 */
internal suspend fun emitLoginResult(
    viewModel: LoginViewModel,
    response: Wb.c_2,
) {
    val source = (response as Wb.b_2).a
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
