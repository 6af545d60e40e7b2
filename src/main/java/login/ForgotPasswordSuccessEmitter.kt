/*
 * Emits a successful FORGOT_PASSWORD state with no error attached.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel

internal suspend fun emitForgotPasswordSuccess(viewModel: LoginViewModel) {
    viewModel.events.emit(
        ShopifyGraphCallState(
            AuthFlowType.FORGOT_PASSWORD,
            true,
            null
        )
    )
}
