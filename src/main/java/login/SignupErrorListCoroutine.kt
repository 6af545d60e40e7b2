package login

import com.dorravex.android.feature.login.LoginViewModel
import app.graphql.MutationData
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphResponse

import java.util.ArrayList

import kotlinx.coroutines.flow.update

internal suspend fun signupErrorListCoroutine(
    responseWrapper: GraphCallResult<*>,
    viewModel: LoginViewModel
) {
    // The wrapper must be a GraphSuccess whose customerCreate user errors are an ArrayList; otherwise
    // this throws before emitting, leaving the flag set.
    viewModel.events.emit(
        LoginState(
            AuthFlowType.SIGNUP,
            false,
            error = UserErrorsList(((responseWrapper as GraphCallResult.Success<*>).response.data as MutationData).customerCreate()!!.get("customerUserErrors") as ArrayList<GraphResponse.Error>)
        )
    )
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
