package app.otp

import login.AuthFlowType
import app.login.LoginEvent
import app.login.UserErrorsList
import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import com.shopify.buy3.GraphCallResult

/**
 * Coroutine — emits a failed login event carrying the errors of the
 * graph response.
 */
internal class EmitLoginStateCoroutine(
    private val graph: GraphCallResult<*>,
    private val vm: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cvs = vm.events
        // The result must be a GraphCallResult.Success<*> whose a.b is an ArrayList. Any other shape throws before an
        // event is emitted.
        cvs.emit(LoginEvent(AuthFlowType.LOGIN, false, UserErrorsList((graph as GraphCallResult.Success<*>).a.b as ArrayList<*>)))
    }
}
