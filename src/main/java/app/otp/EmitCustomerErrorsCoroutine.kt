package app.otp

import login.AuthFlowType
import app.login.CustomerErrorsList
import app.login.LoginEvent
import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine — emits the customer user errors of the payload as a failed
 * login event.
 */
internal class EmitCustomerErrorsCoroutine(
    private val vm: OtpViewModel,
    private val graph: Wb.C_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cvs = vm.events
        // A missing or non-list customerUserErrors value throws here, so no failure event is
        // emitted.
        val errors = graph.a("customerUserErrors") as List<*>
        cvs.emit(LoginEvent(AuthFlowType.LOGIN, false, CustomerErrorsList(errors)))
    }
}
