/*
 * Keeps the addresslist ViewState, first built with null, in a MutableStateFlow and exposes that
 * same mutable flow as state, so holders of state can write it too.
 */
package com.dorravex.android.feature.profile.addresses.multipleAddressScreen

import addresslist.ViewState as AccountAddressesViewState
import androidx.lifecycle.ViewModel
import app.customer.AddressRepository
import kotlinx.coroutines.flow.MutableStateFlow
import pricing.VennSharedPreferences

class AccountMultiAddressesViewModel(
    private val vennSharedPreferences: VennSharedPreferences,
    val addressRepository: AddressRepository
) : ViewModel() {

    private val _state = MutableStateFlow(AccountAddressesViewState(null))
    val state = _state

}
