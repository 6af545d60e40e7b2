package login

import com.dorravex.android.feature.login.LoginViewModel
import loginresult.ForgotPasswordResult
import loginresult.LoginSourceWithErrors

/**
 * This emits a failed LOGIN state holding a ShopifyError. If source is not a
 * LoginSourceWithErrors, the cast throws and nothing is emitted.
 */
internal suspend fun emitLoginUserErrors(
    viewModel: LoginViewModel,
    source: ForgotPasswordResult
) {
    viewModel.shopifyGraphCallState.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.LOGIN,
            isSuccessful = false,
            error = ShopifyError((source as LoginSourceWithErrors).response.errors)
        )
    )
}
