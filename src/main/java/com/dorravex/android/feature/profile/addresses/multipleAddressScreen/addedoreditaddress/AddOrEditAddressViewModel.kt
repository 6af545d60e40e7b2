package com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress

import address.AddressFormData
import address.ViewState as AddressViewState
import androidx.lifecycle.ViewModel
import app.customer.AddressRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pricing.VennSharedPreferences

class AddOrEditAddressViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    private val addressRepository: AddressRepository
) : ViewModel() {

    /**
     * The field list starts empty, so updateAddressField changes nothing until fields are put into
     * the state.
     */
    val mutableState = MutableStateFlow(AddressViewState(false, emptyList(), false, null, null))
    val state = mutableState
    var selectedValue: String = ""

    // Sets the value of the field of the given type and clears the validation errors of all fields
    fun updateAddressField(input: String, type: AddressFormData) {
        // update may re-run this lambda if the state changes concurrently, so it must stay free of
        // side effects.
        mutableState.update { currentState ->
            val updatedInputData = currentState.addressInputData.map { addressInputData ->
                if (addressInputData.type == type) {
                    addressInputData.copy(
                        data = input,
                        isCompleted = true,
                        error = ""
                    )
                } else {
                    // Other fields keep their values, so editing any one field clears every
                    // field's error message.
                    addressInputData.copy(
                        isCompleted = true,
                        error = ""
                    )
                }
            }
            currentState.copy(addressInputData = updatedInputData)
        }
    }

}
