package app.otp

import login.AuthFlowType
import app.login.GraphFailure
import app.login.LoginEvent
import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import com.shopify.buy3.GraphCallResult

/**
 * Coroutine — emits the error of a failed graph call as a failed login event.
 */
internal class EmitLoginErrorCoroutine(
    private val graph: GraphCallResult<*>,
    private val vm: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cvs = vm.events
        // The result must be a GraphCallResult.Failure. Any other shape throws, so no event is emitted.
        cvs.emit(LoginEvent(AuthFlowType.LOGIN, false, GraphFailure((graph as GraphCallResult.Failure).a)))
    }
}
