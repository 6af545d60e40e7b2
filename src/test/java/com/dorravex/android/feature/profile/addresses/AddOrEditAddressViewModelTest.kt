/*
 * Tests a single field edit on the address form. The state is seeded with an empty city field and
 * a postcode field that carries an error, then only the city is updated. The update must set that
 * field's data and, on both fields, clear the error and mark the field complete.
 */
package com.dorravex.android.feature.profile.addresses

import address.AddressFieldState
import address.AddressFormData
import app.customer.AddressApi
import app.customer.AddressRepository
import app.prefs.AppPreferences
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import kotlinx.coroutines.flow.update
import network.RetrofitBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing one field of the address form. */
@RunWith(RobolectricTestRunner::class)
class AddOrEditAddressViewModelTest {
    @Test
    fun editingAFieldSetsItAndClearsEveryError() {
        val context = RuntimeEnvironment.getApplication()
        val api = RetrofitBuilder.retrofit("http://localhost/api/", RetrofitBuilder.okHttpClient()).create(AddressApi::class.java)
        val viewModel = AddOrEditAddressViewModel(AppPreferences(context.getSharedPreferences("address_form_test", 0)), AddressRepository(api))
        // The form state is seeded directly through mutableState, so the test controls both fields
        // and their errors.
        viewModel.mutableState.update {
            it.copy(addressInputData = listOf(
                AddressFieldState(AddressFormData.CIY, "", false, "City is required"),
                AddressFieldState(AddressFormData.ZIP, "LS1", false, "Invalid postcode"),
            ))
        }

        // Only the CIY field is edited.
        viewModel.updateAddressField("Leeds", AddressFormData.CIY)

        val fields = viewModel.state.value.addressInputData
        assertEquals(listOf("Leeds", "LS1"), fields.map { it.data })
        assertEquals(listOf("", ""), fields.map { it.error })
        // Both fields end up complete, including the postcode, which was not edited and had an
        // error.
        assertEquals(listOf(true, true), fields.map { it.isCompleted })
    }
}
