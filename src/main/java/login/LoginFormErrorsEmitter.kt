package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult

/**
 * This emits a failed LOGIN state holding a GraphError. The source must be a GraphCallResult.Failure, or
 * the cast throws before the emit.
 */
internal suspend fun emitLoginFormErrors(
    viewModel: LoginViewModel,
    source: GraphCallResult<*>
) {
    viewModel.shopifyGraphCallState.emit(
        ShopifyGraphCallState(
            authFlowType = AuthFlowType.LOGIN,
            isSuccessful = false,
            error = GraphError((source as GraphCallResult.Failure).error)
        )
    )
}
