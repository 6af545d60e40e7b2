/*
 * Publishes one SIGNUP login state with loading turned off, carrying the customer data taken from
 * a failed Storefront call result.
 */
package app.otp

import app.login.CustomerDataResult
import app.login.LoginState
import com.shopify.buy3.GraphCallResult
import com.dorravex.android.feature.login.otp.OtpViewModel
import login.AuthFlowType

class SignupResultEmitter(
    private val viewModel: OtpViewModel,
    private val signupResult: GraphCallResult<*>
) {
    suspend fun emit() {
        // Any result other than GraphCallResult.Failure throws ClassCastException at the cast.
        viewModel.events.emit(LoginState(
            event = AuthFlowType.SIGNUP,
            isLoading = false,
            result = CustomerDataResult(customerData = (signupResult as GraphCallResult.Failure).customerData)
        ))
    }
}
