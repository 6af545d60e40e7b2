package address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

/**
 * AddOrEditAddressFragment's form (the body of AddressContent's scaffold, whose bar has the back button): one field
 * per AddressFieldState of the view model (typing goes to updateAddressField, a field's error shows under it) and the
 * set-as-default box (AddressActions kind 1).
 */
@Composable
fun AddOrEditAddressScreen(fragment: AddOrEditAddressFragment) {
    val state by fragment.viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        state.addressInputData.forEach { field ->
            OutlinedTextField(
                value = field.data,
                onValueChange = { fragment.viewModel.updateAddressField(it, field.type) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(labelOf(field.type))) },
                isError = field.error.isNotEmpty(),
            )
            if (field.error.isNotEmpty()) {
                Text(text = field.error)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.isSetAsDefault, onCheckedChange = { AddressActions(fragment, 1)() })
            Text(stringResource(R.string.account_addresses_default))
        }
    }
}

private fun labelOf(type: AddressFormData): Int = when (type) {
    AddressFormData.FIRSTNAME -> R.string.account_details_first_name
    AddressFormData.LASTNAME -> R.string.account_details_last_name
    AddressFormData.ADDRESS_1 -> R.string.address_line_1
    AddressFormData.ADDRESS_2 -> R.string.address_line_2
    AddressFormData.CIY -> R.string.address_city
    AddressFormData.STATE -> R.string.address_state
    AddressFormData.ZIP -> R.string.address_zip
    AddressFormData.COUNTRY -> R.string.address_country
}
