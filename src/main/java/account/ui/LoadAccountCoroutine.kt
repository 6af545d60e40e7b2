/*
 * Logs the customer out through the repository, then clears cached data.
 */
package account.ui

import com.dorravex.android.feature.profile.account.AccountScreenViewModel

internal suspend fun loadAccountCoroutine(model: AccountScreenViewModel) {
    model.customerRepository.logoutCustomer()
    model.cachedDataClearer.logoutSuspend()
}
