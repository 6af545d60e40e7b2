/*
 * Coroutine bodies for OtpViewModel's sign-up outcomes, each started on the given continuation
 * through startCoroutineUninterceptedOrReturn. Each therefore returns either its result or the
 * suspended marker. CustomerCreatedTask runs AccountCreationRetry. The other two classes emit a
 * failed SIGNUP state through signUpFailed.
 */
package otp

import app.otp.AccountCreationRetry
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The new customer was created: the back end account is made and the customer signed in ([completion] the lowered launch's continuation). */
class CustomerCreatedTask(
    private val model: OtpViewModel,
    private val customer: com.shopify.buy3.Storefront.Customer,
    private val info: OtpUserInfo,
    private val metaFields: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * map calls toString on every metafield, so a null element becomes the text "null".
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { AccountCreationRetry(model, customer, info, metaFields.map { it.toString() }).run() }.startCoroutineUninterceptedOrReturn(completion)
}

/** The sign-up answer held no customer, or failed: the screen is told the sign-up failed. */
class MissingCustomerTask(@Suppress("UNUSED_PARAMETER") completion: Any?, private val result: Any?, private val model: OtpViewModel) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { signUpFailed(model, result) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Same body as MissingCustomerTask: the failed result goes to signUpFailed.
 */
class OtpFailureTask(@Suppress("UNUSED_PARAMETER") completion: Any?, private val result: Any?, private val model: OtpViewModel) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { signUpFailed(model, result) }.startCoroutineUninterceptedOrReturn(completion)
}

private suspend fun signUpFailed(model: OtpViewModel, result: Any?) {
    // Only a GraphCallResult.Failure yields an error. Any other result, null included, emits the
    // failure state with a null error.
    val error = (result as? com.shopify.buy3.GraphCallResult.Failure)?.let { login.NormalError(it.error) }
    model.events.emit(login.ShopifyGraphCallState(login.AuthFlowType.SIGNUP, false, error))
}
