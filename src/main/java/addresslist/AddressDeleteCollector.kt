package addresslist

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel

/**
 * Any Exception from deleting or collecting is swallowed. The collector argument 1 separates this
 * use from fetching (0).
 */
suspend fun AccountMultiAddressesViewModel.collectAddressDelete(address: String) {
    try {
        addressRepository.deleteAddress(addressId = address)
            .collect(AddressResultCollector(this, 1, address))
    } catch (throwable: Exception) {
        // failures are ignored
    }
}
