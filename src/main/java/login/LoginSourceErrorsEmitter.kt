package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult

/**
 * This emits a failed LOGIN state holding a ShopifyError. The source must be a
 * GraphCallResult.Success, or the cast throws before the emit.
 */
internal suspend fun emitLoginSourceErrors(
    viewModel: LoginViewModel,
    source: GraphCallResult<*>
) {
    viewModel.shopifyGraphCallState.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.LOGIN,
            isSuccessful = false,
            error = ShopifyError((source as GraphCallResult.Success<*>).response.errors)
        )
    )
}
