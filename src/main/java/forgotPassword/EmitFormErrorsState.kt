package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import login.AuthFlowType
import login.GraphError
import login.ShopifyGraphCallState
import com.shopify.buy3.GraphCallResult

suspend fun ForgotPasswordViewModel.emitFormErrorsState(
    result: GraphCallResult<*>,
) {
    // Throws ClassCastException unless result is a GraphCallResult.Failure, so only the form-error
    // outcome may be passed here.
    val formErrors = (result as GraphCallResult.Failure)
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            false,
            error = GraphError(formErrors.error),
        ),
    )
}
