/*
 * Fetches one address by id and passes each emission to an AddressResultCollector with selector 0.
 * Cancellation is rethrown, and every other exception is dropped.
 */
package addresslist

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun AccountMultiAddressesViewModel.collectAddressUpdate(address: String) {
    try {
        addressRepository.fetchAddress(addressId = address).collect(AddressResultCollector(this, 0))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        // failures are ignored
    }
}
