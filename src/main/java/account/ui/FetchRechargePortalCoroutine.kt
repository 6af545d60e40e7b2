/*
 * Fetches the stored customer's subscription portal and reports to the callback a success flag,
 * the portal URL or error text, and a third value that is always null. The class wraps this as a
 * Function2 that starts it on the given continuation.
 */
package account.ui

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun fetchRechargePortalCoroutine(
    model: AccountScreenViewModel,
    callback: (Boolean, String?, String?) -> Unit
) {
    // Stays null when there is no stored customer id, which leads to callback(false, null, null).
    var response: RechargeSubscriptionResponse? = null
    try {
        val customerId = model.vennSharedPreferences.customer?.id
        if (customerId != null) {
            response = model.vennEndpoint.getRechargeSubscription(customerId)
        }
    } catch (_: Exception) {
        // A failed request reports a fixed message and returns before the second block runs.
        callback(false, "Something went wrong", null)
        return
    }
    try {
        if (response?.success == true) {
            callback(true, response.data.portalUrl, null)
        } else {
            callback(false, response?.error, null)
        }
    } catch (_: Exception) {
        callback(false, "Something went wrong", null)
    }
}

/** fetchRechargePortalCoroutine in the suspend-lambda form the account screen launches (kind 26's portal link). */
class FetchRechargePortalCoroutine(
    private val model: AccountScreenViewModel,
    private val callback: AccountLinkCallback,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { fetchRechargePortalCoroutine(model, callback) }
        // Starts without interception and returns either the suspension marker or the block's
        // result.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
