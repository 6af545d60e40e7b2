package addresslist

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Exception from deleting or collecting, other than cancellation, is swallowed. The collector argument 1 separates this
 * use from fetching (0).
 */
suspend fun AccountMultiAddressesViewModel.collectAddressDelete(address: String) {
    try {
        addressRepository.deleteAddress(addressId = address)
            .collect(AddressResultCollector(this, 1, address))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        // failures are ignored
    }
}
