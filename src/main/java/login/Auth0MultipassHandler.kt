/*
 * Turns an Auth0 login API result into a Shopify multipass login. On success it saves the response
 * email under "username" and builds an AUTH0 token description. It then enqueues the
 * multipassLogin mutation, whose outcome goes to MultipassLoginLambda. Any other result emits a
 * failed LOGIN state.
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
import preferences.PreferenceWriter

internal suspend fun handleAuth0Result(
    item: ApiResult<*>,
    viewModel: LoginViewModel,
) {
    // Only a Success carries data, so every other ApiResult subtype ends in the generic error
    // branch.
    if (item is Success<*>) {
        PreferenceWriter.putString(
            viewModel.shopifySharedPreferences.sharedPreferences,
            "username", (item.data as MultipassResponse?)?.email
        )
        val multipassTokenDescription = MultipassTokenDescription(
            token = item.data?.multipassToken,
            provider = SSOTokenProvider.AUTH0,
            email = item.data?.email
        )
        // Throws when the response is null or has no multipass token, and no mutation is sent.
        val token = multipassTokenDescription.token!!
        // MultipassLoginLambda handles the mutation result later; this function returns once the call is
        // enqueued.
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
