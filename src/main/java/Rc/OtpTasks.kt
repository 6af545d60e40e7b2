package Rc

import app.otp.EmitCustomerErrorsCoroutine
import app.otp.EmitLoginErrorCoroutine
import app.otp.EmitLoginStateCoroutine
import app.otp.FetchCustomerCoroutine
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.CoroutineScope
import com.shopify.buy3.GraphCallResult

// The OTP screen's state and the coroutines that its multipass answer starts, under the names the lowered
// answer handler uses (each a suspend block for kj.F_2.A; the leading or trailing null is its continuation).

typealias s = app.otp.VerifyState

@Suppress("UNCHECKED_CAST")
private fun block(body: suspend (CoroutineScope) -> Unit): Function2<*, *, *> {
    val run: suspend CoroutineScope.() -> Unit = { body(this) }
    return run as Function2<*, *, *>
}

/** The answer held errors: the login state is emitted. */
internal fun v_2(completion: Any?, result: GraphCallResult<*>, vm: OtpViewModel) = block(EmitLoginStateCoroutine(result, vm))

/** The customer's user errors are emitted. */
internal fun w_2(vm: OtpViewModel, payload: Wb.C_2, completion: Any?) = block(EmitCustomerErrorsCoroutine(vm, payload))

/** The signed-in customer is fetched. */
internal fun x_2(vm: OtpViewModel, payload: Wb.C_2, description: MultipassTokenDescription, completion: Any?) =
    block(FetchCustomerCoroutine(vm, payload, description))

/** The call failed: the login error is emitted. */
internal fun y_2(completion: Any?, result: GraphCallResult<*>, vm: OtpViewModel) = block(EmitLoginErrorCoroutine(result, vm))
