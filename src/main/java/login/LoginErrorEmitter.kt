/*
 * Emits a failed LOGIN state that wraps the error from a failed graph call. The cast throws unless
 * the result is a GraphCallResult.Failure.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult
import graph.CallResult

internal suspend fun emitLoginError(viewModel: LoginViewModel, result: CallResult) {
    viewModel.events.emit(
        ShopifyGraphCallState(
            AuthFlowType.LOGIN,
            false,
            GraphError((result as GraphCallResult.Failure).error)
        )
    )
}
