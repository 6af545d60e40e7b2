package login

import com.dorravex.android.feature.login.LoginViewModel
import loginresult.FormErrorsResult
import loginresult.ForgotPasswordResult

/**
 * This emits a failed LOGIN state holding a GraphError. The source must be a FormErrorsResult, or
 * the cast throws before the emit.
 */
internal suspend fun emitLoginFormErrors(
    viewModel: LoginViewModel,
    source: ForgotPasswordResult
) {
    viewModel.shopifyGraphCallState.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.LOGIN,
            isSuccessful = false,
            error = GraphError((source as FormErrorsResult).error)
        )
    )
}
