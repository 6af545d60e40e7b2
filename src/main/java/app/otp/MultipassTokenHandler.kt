/*
 * Builds a Storefront multipassLogin mutation from a successful token response and passes the
 * asynchronous reply on to the view model. Any other result publishes a failed LOGIN state with a
 * generic error.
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

class MultipassTokenHandler(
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
            // A Success without a token in its data throws NullPointerException at this point, and
            // no mutation is sent.
            val token = description.token!!
            // handle returns as soon as the mutation is enqueued. The reply reaches
            // onMultipassLogin later, along with the description carrying the token, phone number
            // and email.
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
