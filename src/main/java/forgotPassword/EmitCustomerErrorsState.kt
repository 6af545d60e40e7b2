/*
 * Emits a forgot-password ShopifyGraphCallState with false as its positional second argument. Its
 * error is a CustomerUserError built from the payload's customerUserErrors field.
 */
package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import graph.PasswordRecoveryPayload
import login.AuthFlowType
import login.CustomerUserError
import login.ShopifyGraphCallState

suspend fun ForgotPasswordViewModel.emitCustomerErrorsState(result: PasswordRecoveryPayload) {
    // This cast throws if the field is null or is not a list.
    val error = result.get("customerUserErrors") as List<*>
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            false,
            error = CustomerUserError(error),
        ),
    )
}
