package addresses

import address.AddOrEditAddressFragment

/** The address form's state (the add or edit address view model's), as the form (home.ScreenLambda kind 5) reads it. */
typealias AddressFormState = address.ViewState

/** The screen that shows the address form (home.ScreenLambda kind 5's host): the add or edit address fragment. */
typealias AddressFormHost = AddOrEditAddressFragment

/** The form's taps: the fragment's AddressActions (1 the default-address row, 2 discard: back). */
typealias AddressFormAction = address.AddressActions
