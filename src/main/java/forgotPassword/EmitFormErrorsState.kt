package forgotPassword

import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import login.AuthFlowType
import login.GraphError
import login.ShopifyGraphCallState
import auth.FormErrorsResult
import auth.ForgotPasswordResult

suspend fun ForgotPasswordViewModel.emitFormErrorsState(
    result: ForgotPasswordResult,
) {
    // Throws ClassCastException unless result is a FormErrorsResult, so only the form-error
    // outcome may be passed here.
    val formErrors = (result as FormErrorsResult)
    _events.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.FORGOT_PASSWORD,
            false,
            error = GraphError(formErrors.error),
        ),
    )
}
