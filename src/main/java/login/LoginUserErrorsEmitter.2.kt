package login

import com.dorravex.android.feature.login.LoginViewModel

/**
 * Emits the customer user errors of the login response.
 */
internal suspend fun emitLoginUserErrors(
    viewModel: LoginViewModel,
    failure: Wb.z_2,
) {
    // Throws unless customerUserErrors holds a list.
    val errors = failure.a("customerUserErrors") as List<*>
    viewModel.events.emit(LoginState(LoginEvent.LOGIN, false, CustomerUserError(errors)))
}
