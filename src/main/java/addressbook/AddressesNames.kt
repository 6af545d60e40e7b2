package addressbook

/** The add or edit address screen and its view model, as the auth hub's address form kind (15) names them. */
typealias AddressesFragment = address.AddOrEditAddressFragment
typealias AddressesViewModel = com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
