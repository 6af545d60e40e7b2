package addresslist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.theme.account.Address

/**
 * AccountAddressesFragment's screen: the stored customer's addresses, one block each (name, street lines, city,
 * province and zip, country), the default one marked; without a customer or addresses, a line saying there are none.
 */
@Composable
fun AccountAddresses(viewModel: AccountMultiAddressesViewModel) {
    val state by viewModel.state.collectAsState()
    val addresses = state.customer?.addresses.orEmpty()
    if (addresses.isEmpty()) {
        Text(
            text = stringResource(R.string.account_addresses_empty),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(addresses) { address ->
            AddressBlock(address)
            Divider()
        }
    }
}

/** One address: name, street lines, city with province and zip, country; the default one marked. */
@Composable
fun AddressBlock(address: Address) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = listOfNotNull(address.firstName, address.lastName).joinToString(" "),
            fontWeight = FontWeight.Bold,
        )
        listOfNotNull(
            address.addressLine1,
            address.addressLine2,
            listOfNotNull(address.city, address.province, address.zip).joinToString(" "),
            address.country,
        ).filter { it.isNotBlank() }.forEach { Text(text = it) }
        if (address.isDefault == true) {
            Text(text = stringResource(R.string.account_addresses_default), fontWeight = FontWeight.Bold)
        }
    }
}
