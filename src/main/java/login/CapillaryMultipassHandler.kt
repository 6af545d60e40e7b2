/*
 * Turns a Capillary login API result into a Shopify multipass login. On success it builds a
 * Capillary token description with userData.value as the phone number and the response email. It
 * then enqueues the multipassLogin mutation, whose outcome goes to MultipassLoginLambda. Unlike
 * the Auth0 path, nothing is written to preferences. Any other result emits a failed LOGIN state.
 */
package login

import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import app.graph.GraphClientProvider
import com.shopify.buy3.Storefront

internal suspend fun handleCapillaryResult(
    result: ApiResult<*>,
    userData: UserInputData2,
    viewModel: LoginViewModel,
) {
    if (result is Success<*>) {
        val phoneNumber = userData.value
        val multipassTokenDescription = MultipassTokenDescription(
            token = (result.data as MultipassResponse?)?.multipassToken,
            provider = SSOTokenProvider.Capillary,
            phoneNumber = phoneNumber,
            email = result.data?.email
        )
        // Throws when the response is null or has no multipass token, before anything is enqueued.
        val token = multipassTokenDescription.token!!
        // MultipassLoginLambda handles the mutation result later; this returns once enqueued.
        (viewModel.shopifyAccountService.a as GraphClientProvider).get().mutateGraph(
            Storefront.MutationQuery.mutation { query -> query.multipassLogin(token) }
        ).enqueue {
            MultipassLoginLambda(viewModel, multipassTokenDescription).invoke(it)
        }
    } else {
        viewModel.events.emit(
            ShopifyGraphCallState(
                AuthFlowType.LOGIN,
                false,
                NormalError(Exception("Something went wrong"))
            )
        )
    }
}
