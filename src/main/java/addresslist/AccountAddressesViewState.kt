package addresslist

/** The address list's view state (its customer), as the lowered address rows name it. */
typealias AccountAddressesViewState = ViewState
