/*
 * Copies each emitted customer into the view model's display name and logout flag.
 */
package account.ui

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeCustomerCoroutine(model: AccountScreenViewModel) {
    model.customerRepository.observeCustomer().collectLatest {
        // A null customer or blank names give "Unknown User"; first name "Ann" with no last name
        // gives "Ann" after trimming.
        model.name = "${it?.firstName.orEmpty()} ${it?.lastName.orEmpty()}".trim().ifEmpty { "Unknown User" }
        model.showLogout = it != null
    }
}
