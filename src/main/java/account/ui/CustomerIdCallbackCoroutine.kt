/*
 * Refetches the stored customer by id, then has the view model refresh the account with the
 * callback.
 */
package account.ui

import app.otp.shopApiService
import com.dorravex.android.feature.profile.account.AccountScreenViewModel

private suspend fun customerIdCallbackCoroutine(model: AccountScreenViewModel, callback: () -> Unit) {
    // With no customer or id it returns without refreshing, and the callback is never passed on.
    val customer = model.vennSharedPreferences.customer ?: return
    val id = customer.id ?: return
    model.vennEndpoint.shopApiService.fetchCustomerById(id).let {
        model.refreshAccount(callback)
    }
}
