/*
 * Emits a failed FORGOT_PASSWORD state that wraps the customerUserErrors list from a password
 * recovery payload in a CustomerUserError.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import graph.PasswordRecoveryPayload
import com.shopify.buy3.GraphResponse

internal suspend fun emitForgotPasswordError(viewModel: LoginViewModel, result: PasswordRecoveryPayload) {
    val userErrors = result.getField("customerUserErrors") as List<GraphResponse.Error>
    viewModel.events.emit(
        ShopifyGraphCallState(
            AuthFlowType.FORGOT_PASSWORD,
            false,
            CustomerUserError(userErrors)
        )
    )
}
