package com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress

import address.AddressFormData
import address.AddressFormData.*
import address.ViewState as AddressViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.response.Failure
import app.api.response.Success
import app.customer.AddressRepository
import app.prefs.AppPreferences
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressResponseModel
import com.dorravex.model.theme.account.Address
import events.BasketEvent
import events.SuccessEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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

    /**
     * Sends the form's address, with the default box: an edit ([isEditing]; the address [selectedValue]) through
     * updateAddress, a new one through createAddress. A success keeps it in the stored customer (which the address list
     * shows) and sets onAddressSuccess; a failure sets error to its message.
     */
    fun saveAddress(isEditing: Boolean) {
        val fields = state.value.addressInputData.associate { it.type to it.data }
        val address = AddressModel(fields[FIRSTNAME], fields[LASTNAME], fields[ADDRESS_1], fields[ADDRESS_2], fields[CIY], fields[STATE], fields[ZIP], fields[COUNTRY])
        val isDefault = state.value.isSetAsDefault
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val answers = if (isEditing) addressRepository.updateAddress(isDefault, selectedValue, address)
                else addressRepository.createAddress(isDefault, address)
            answers.collect { answer ->
                if (answer is Success) keepSaved(if (isEditing) selectedValue else (answer.data as? CreateAddressResponseModel)?.data?.addressId, address, isDefault)
                mutableState.update { current ->
                    current.copy(isLoading = false, onAddressSuccess = (answer as? Success<*>)?.let { SuccessEvent(it.data) }, error = (answer as? Failure)?.let { BasketEvent(it.error.message) })
                }
            }
        }
    }

    /** The stored customer with the saved address of [id]: in its place or added; first and the only default when [isDefault]. */
    private fun keepSaved(id: String?, address: AddressModel, isDefault: Boolean) {
        val prefs = vennSharedPreferences as AppPreferences
        val customer = prefs.customer ?: return
        val old = customer.addresses.firstOrNull { it.id == id }
        val saved = (old ?: Address(id)).copy(
            firstName = address.firstName, lastName = address.lastName, addressLine1 = address.address1, addressLine2 = address.address2,
            city = address.city, province = address.province, zip = address.zip, country = address.country, isDefault = isDefault || old?.isDefault == true,
        )
        val addresses = (if (old == null) customer.addresses + saved else customer.addresses)
            .map { if (it.id == id) saved else if (isDefault) it.copy(isDefault = false) else it }
        prefs.setCustomer(customer.copy(addresses = addresses.sortedByDescending { isDefault && it.id == id }))
    }
}
