package account.ui

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.api.loyalty.RechargeSubscriptionResponse

private suspend fun fetchRechargePortalCoroutine(
    model: AccountScreenViewModel,
    callback: (Boolean, String?, String?) -> Unit
) {
    var response: RechargeSubscriptionResponse? = null
    try {
        val customerId = model.vennSharedPreferences.customer?.id
        // With no stored id the fetch is skipped, response stays null, and callback gets (false,
        // null, null).
        if (customerId != null) {
            response = model.vennEndpoint.getRechargeSubscription(customerId)
        }
    } catch (_: Exception) {
        // A failed fetch reports a fixed message and returns before result handling.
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
