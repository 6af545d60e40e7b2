package app.otp

import app.login.CustomerDataResult
import app.login.LoginState
import app.storefront.CustomerResultHolder
import app.storefront.ForgotPasswordResultHolder
import com.dorravex.android.feature.login.otp.OtpViewModel
import login.AuthFlowType

class SignupResultEmitter(
    private val viewModel: OtpViewModel,
    private val signupResult: ForgotPasswordResultHolder
) {
    suspend fun emit() {
        // Throws ClassCastException unless signupResult is a CustomerResultHolder. Otherwise it
        // emits the customer data with loading cleared.
        viewModel.events.emit(LoginState(
            event = AuthFlowType.SIGNUP,
            isLoading = false,
            result = CustomerDataResult(customerData = (signupResult as CustomerResultHolder).customerData)
        ))
    }
}
