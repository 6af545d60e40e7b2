package login

import com.dorravex.android.feature.login.LoginViewModel
import app.graphql.MutationData
import graph.ForgotPasswordResult
import graph.GraphSuccess
import graph.UserError

import java.util.ArrayList

import kotlinx.coroutines.flow.update

internal suspend fun signupErrorListCoroutine(
    responseWrapper: ForgotPasswordResult,
    viewModel: LoginViewModel
) {
    // The wrapper must be a GraphSuccess whose customerCreate user errors are an ArrayList; otherwise
    // this throws before emitting, leaving the flag set.
    viewModel.events.emit(
        LoginState(
            AuthFlowType.SIGNUP,
            false,
            error = UserErrorsList(((responseWrapper as GraphSuccess).response.data as MutationData).customerCreate()!!.get("customerUserErrors") as ArrayList<UserError>)
        )
    )
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
