package addresslist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.theme.account.Address

/**
 * AccountAddressesFragment's screen: the decompiled AddressListScreenContent (a Scaffold of the list's theme: the
 * navigation bar of ScreenLambda 4, the body of AddressListLambda, kind 13 of app.auth.ComposeScreenLambda) over the
 * view model's state and the delete state (whether the confirm dialog shows, the address to delete).
 */
@Composable
fun AccountAddresses(viewModel: AccountMultiAddressesViewModel) {
    val fragment = LocalView.current.findFragment<AccountAddressesFragment>()
    val first = viewModel.state.collectAsState() as MutableState<*>
    val second = remember { mutableStateOf<Pair<Boolean, Any?>>(false to null) }
    AddressListScreenContent(fragment, first, second).invoke(currentComposer, 0)
}

/**
 * One address: name, street lines, city with province and zip, country; the default one marked, the others with a
 * set-as-default button; a delete button.
 */
@Composable
fun AddressBlock(address: Address, onSetDefault: () -> Unit, onDelete: () -> Unit) {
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
        } else {
            TextButton(onClick = onSetDefault) { Text(stringResource(R.string.account_addresses_set_default)) }
        }
        TextButton(onClick = onDelete) { Text(stringResource(R.string.account_addresses_delete)) }
    }
}
