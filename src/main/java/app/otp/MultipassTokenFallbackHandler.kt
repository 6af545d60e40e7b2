/*
 * Turns a multipass token response into a Storefront multipassLogin mutation and hands the
 * asynchronous reply to the view model. When the response is not a Success, it publishes a failed
 * login state instead.
 */
package app.otp

import app.api.response.ApiResult
import app.api.response.Success
import app.graph.GraphClientProvider
import login.AuthFlowType
import login.LoginState
import login.NormalError
import com.shopify.buy3.Storefront
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo

class MultipassTokenFallbackHandler(
    private val viewModel: OtpViewModel,
    private val userInfo: OtpUserInfo
) {
    suspend fun handle(result: ApiResult<*>) {
        if (result is Success<*>) {
            val description = MultipassTokenDescription(
                (result.data as MultipassResponse?)?.multipassToken,
                SSOTokenProvider.Capillary,
                phoneNumber = userInfo.phoneNumber,
                email = result.data?.email
            )
            // A Success whose data carries no token throws NullPointerException here, before any
            // mutation is sent.
            val token = description.token!!
            // The mutation is only enqueued, so handle returns before the reply. onMultipassLogin
            // later receives that reply together with the description holding the token, phone
            // number and email.
            val mutation = Storefront.MutationQuery.mutation { query -> query.multipassLogin(token) }
            (viewModel.shopifyAccountService.a as GraphClientProvider).get()
                .mutateGraph(mutation)
                .enqueue { response -> viewModel.onMultipassLogin(response, description) }
        } else {
            viewModel.events.emit(
                LoginState(
                    authFlowType = AuthFlowType.LOGIN,
                    isSuccessful = false,
                    error = NormalError(Exception("Something went wrong"))
                )
            )
        }
    }
}
