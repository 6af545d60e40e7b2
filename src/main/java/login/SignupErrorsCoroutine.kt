/*
 * Reads customer user errors from a successful Storefront mutation response and, when present,
 * emits them as a failed SIGNUP LoginState; the signup loading flag is cleared either way.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphResponse

import com.shopify.buy3.Storefront
import kotlinx.coroutines.flow.update

internal suspend fun signupErrorsCoroutine(
    responseWrapper: GraphCallResult<*>,
    viewModel: LoginViewModel
) {
    val response = (responseWrapper as GraphCallResult.Success<*>).response.body as GraphResponse<Storefront.Mutation>?
    response?.data()?.get("customerUserErrors")?.let {
        viewModel.events.emit(
            LoginState(
                AuthFlowType.SIGNUP,
                isSuccessful = false,
                error = CustomerUserError(it as List<String>)
            )
        )
    }
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
