package app.otp

import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The OTP check as a coroutine body (the form the lowered verify tap launches, with its completion last):
 * runs [OtpVerifyAction] for [phone] in the view model's scope.
 */
class OtpVerifyCall(
    private val model: OtpViewModel,
    private val isSignUp: Boolean,
    private val phone: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { OtpVerifyAction(model, isSignUp, phone.orEmpty()).run() }.startCoroutineUninterceptedOrReturn(completion)
}
