package app.otp

import app.login.CustomerDataResult
import login.LoginEvent
import app.login.LoginState
import com.shopify.buy3.GraphCallResult
import com.dorravex.android.feature.login.otp.OtpViewModel

class SignupResultEmitter(
    private val viewModel: OtpViewModel,
    private val signupResult: GraphCallResult<*>
) {
    suspend fun emit() {
        // Throws ClassCastException unless signupResult is a CustomerResultHolder. Otherwise it
        // emits the customer data with loading cleared.
        viewModel.events.emit(LoginState(
            event = LoginEvent.SIGNUP,
            isLoading = false,
            result = CustomerDataResult(customerData = (signupResult as GraphCallResult.Failure).customerData)
        ))
    }
}
