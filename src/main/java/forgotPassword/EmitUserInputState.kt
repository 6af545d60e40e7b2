package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import login.AuthFlowType
import login.ShopifyError
import login.ShopifyGraphCallState
import com.shopify.buy3.GraphCallResult

suspend fun ForgotPasswordViewModel.emitUserInputState(
    result: GraphCallResult<*>,
) {
    // The cast throws ClassCastException unless result is a GraphCallResult.Success, so callers must
    // pass only that outcome.
    val sourceWithError = (result as GraphCallResult.Success<*>)
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            false,
            error = ShopifyError(sourceWithError.response.errors),
        ),
    )
}
