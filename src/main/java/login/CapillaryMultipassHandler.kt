package login

import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import ui.modules.SwitchLambda
import queries.GraphQueries
import requests.TokenRequest

internal suspend fun handleCapillaryResult(
    result: ApiResult,
    userData: UserInputData2,
    viewModel: LoginViewModel,
) {
    if (result is Success) {
        // The entered value is kept on the description, unlike the AUTH0 path.
        val phoneNumber = userData.value
        val multipassTokenDescription = MultipassTokenDescription(
            token = (result.data as MultipassResponse?)?.multipassToken,
            provider = SSOTokenProvider.Capillary,
            value = phoneNumber,
            email = (result.data as MultipassResponse?)?.email
        )
        // Throws if a Success response had no multipass token, so the mutation is never sent.
        val token = multipassTokenDescription.token!!
        // SwitchLambda handles the mutation result later; this returns once enqueued.
        viewModel.tracker.apiClient.graphClient().mutate(
            GraphQueries.mutation(TokenRequest(token, 8))
        ).enqueue(
            SwitchLambda(5, viewModel, multipassTokenDescription)
        )
    } else {
        // Any non-Success result emits the generic login failure.
        viewModel.events.emit(
            ShopifyGraphCallState(
                AuthFlowType.LOGIN,
                false,
                NormalError(Exception("Something went wrong"))
            )
        )
    }
}
