package addresslist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.dorravex.model.config.AddressListTheme
import modifiers.themePadding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.theme.account.Address

/**
 * AccountAddressesFragment's screen: the decompiled AddressListScreenContent (a Scaffold of the list's theme: the
 * navigation bar of ScreenLambda 4, the body of ComposeScreenLambda 13, which is AccountAddressesBody).
 */
@Composable
fun AccountAddresses(viewModel: AccountMultiAddressesViewModel) {
    val fragment = LocalView.current.findFragment<AccountAddressesFragment>()
    val first = remember { mutableStateOf<Any?>(null) }
    val second = remember { mutableStateOf<Any?>(null) }
    AddressListScreenContent(fragment, first, second).invoke(currentComposer, 0)
}

/**
 * The address list's body: the stored customer's addresses, one block each (name, street lines, city, province and
 * zip, country), the default one marked, each followed by the theme's separator (AddressListTopBarContent2 1);
 * without a customer or addresses, a line saying there are none. Under them the add button of the theme
 * (AddressListButtonsContent 1), which opens the address form.
 */
@Composable
fun AccountAddressesBody(viewModel: AccountMultiAddressesViewModel, theme: AddressListTheme?, padding: PaddingValues) {
    val state by viewModel.state.collectAsState()
    val addresses = state.customer?.addresses.orEmpty()
    val fragment = LocalView.current.findFragment<AccountAddressesFragment>()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).themePadding(theme?.margin)) {
        if (addresses.isEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.account_addresses_empty),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
        }
        items(addresses) { address ->
            AddressBlock(address)
            AddressListTopBarContent2(theme, 1).invoke(this, currentComposer, 0)
        }
        item { AddressListButtonsContent(theme, fragment, 1).invoke(this, currentComposer, 0) }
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
