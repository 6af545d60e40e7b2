/*
 * Emits a forgot-password ShopifyGraphCallState with true as its positional second argument and no
 * error, where the error emitters pass false.
 */
package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import login.AuthFlowType
import login.ShopifyGraphCallState

suspend fun ForgotPasswordViewModel.emitLoadingState() {
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            true,
            error = null,
        ),
    )
}
