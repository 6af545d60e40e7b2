/*
 * Emits a failed LOGIN state whose error wraps the payload's customerUserErrors list. A value that
 * is not a List throws at the cast before the emit.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import graph.PasswordRecoveryPayload

internal suspend fun emitLoginCustomerErrors(viewModel: LoginViewModel, source: PasswordRecoveryPayload) {
    viewModel.shopifyGraphCallState.emit(ShopifyGraphCallState(
        authFlowType = AuthFlowType.LOGIN,
        isSuccessful = false,
        error = CustomerUserError(source.get("customerUserErrors") as List<*>)
    ))
}
