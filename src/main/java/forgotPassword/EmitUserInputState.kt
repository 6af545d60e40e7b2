package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import login.AuthFlowType
import login.ShopifyError
import login.ShopifyGraphCallState
import auth.ForgotPasswordResult
import auth.LoginSourceWithErrors

suspend fun ForgotPasswordViewModel.emitUserInputState(
    result: ForgotPasswordResult,
) {
    // The cast throws ClassCastException unless result is a LoginSourceWithErrors, so callers must
    // pass only that outcome.
    val sourceWithError = (result as LoginSourceWithErrors)
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            false,
            error = ShopifyError(sourceWithError.response.errors),
        ),
    )
}
