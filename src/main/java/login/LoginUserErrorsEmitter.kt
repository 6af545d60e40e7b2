package login

import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * This emits a failed LOGIN state holding a ShopifyError. If source is not a
 * GraphCallResult.Success, the cast throws and nothing is emitted.
 */
internal suspend fun emitLoginUserErrors(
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

/**
 * Emits the customer user errors of the login response.
 */
internal suspend fun emitLoginUserErrors(
    viewModel: LoginViewModel,
    failure: Storefront.CustomerAccessTokenCreatePayload,
) {
    // Throws unless customerUserErrors holds a list.
    val errors = failure.a("customerUserErrors") as List<*>
    viewModel.events.emit(LoginState(AuthFlowType.LOGIN, false, CustomerUserError(errors)))
}

/** The same for the multipass sign-in's payload (MultipassLoginLambda). */
internal suspend fun emitLoginUserErrors(viewModel: LoginViewModel, failure: Wb.C_2) =
    viewModel.events.emit(LoginState(AuthFlowType.LOGIN, false, CustomerUserError(failure.a("customerUserErrors") as List<*>)))
