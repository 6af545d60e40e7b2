/*
 * Emits a failed FORGOT_PASSWORD state for a successful graph call whose response holds errors,
 * and wraps them in a ShopifyError. The cast throws for any other result type.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import graph.CallResult
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphResponse

internal suspend fun emitForgotPasswordResult(viewModel: LoginViewModel, result: CallResult) {
    viewModel.events.emit(
        ShopifyGraphCallState(
            AuthFlowType.FORGOT_PASSWORD,
            false,
            ShopifyError((result as GraphCallResult.Success<*>).response.errors as ArrayList<GraphResponse.Error>)
        )
    )
}
