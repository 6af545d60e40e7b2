package account.address

import addresslist.AddressBlock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel

/**
 * AccountAddressFragment's screen: the stored customer's addresses (the fragment's own view model holds the
 * customer), or a line saying there are none.
 */
@Composable
fun AccountAddressScreen(fragment: AccountAddressFragment) {
    val viewModel: AccountAddressViewModel = viewModel(fragment)
    val state by viewModel.state.collectAsState()
    val addresses = state.customer?.addresses.orEmpty()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (addresses.isEmpty()) {
            Text(
                text = stringResource(R.string.account_addresses_empty),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
        addresses.forEach { AddressBlock(it) }
    }
}
