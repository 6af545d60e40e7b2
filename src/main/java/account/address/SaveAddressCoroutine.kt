/*
 * Saves an address through the view model's repository and passes each emitted event to a fresh
 * SaveLoadingCollector. Because collectLatest is used, a newer event cancels a collector that is
 * still running.
 */
package account.address

import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.flow.collectLatest

class SaveAddressCoroutine(
    private val viewModel: AccountAddressViewModel,
    private val originalAddress: Address?,
    private val updatedAddress: Address?,
) {
    suspend operator fun invoke() {
        val results = viewModel.addressRepository.saveAddress(originalAddress, updatedAddress)
        results.collectLatest { event -> SaveLoadingCollector(viewModel)(event) }
    }
}
