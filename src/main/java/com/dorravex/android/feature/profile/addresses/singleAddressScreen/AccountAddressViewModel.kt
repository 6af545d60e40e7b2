/*
 * Builds the single-address screen's state once, at construction, from a MutableStateFlow holding
 * a ViewState of false, null and null. The init block copies the customer stored in the
 * preferences into that state, and state exposes the same mutable flow.
 */
package com.dorravex.android.feature.profile.addresses.singleAddressScreen

import account.address.ViewState as SingleAddressViewState
import androidx.lifecycle.ViewModel
import app.customer.AccountSessionManager
import app.customer.AddressRepository
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pricing.VennSharedPreferences

class AccountAddressViewModel(
    private val vennSharedPreferences: VennSharedPreferences,
    val customerRepository: AccountSessionManager,
    val addressRepository: AddressRepository
) : ViewModel() {

    private val _state = MutableStateFlow(SingleAddressViewState(false, null, null))
    val state = _state

    /**
     * Runs once per instance, so the state keeps the customer as stored at creation, and nothing
     * in this class refreshes it. The cast requires the injected preferences to be an
     * AppPreferences; any other type throws ClassCastException here.
     */
    init {
        _state.update {
            it.copy(customer = (vennSharedPreferences as AppPreferences).customer)
        }
    }
}
