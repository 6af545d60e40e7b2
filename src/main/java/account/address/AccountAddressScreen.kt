package account.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import k0.X_2

/**
 * AccountAddressFragment's screen: the address form view, made once, with the stored customer's default address (else
 * its first one) as the billing address, shown by AccountAddressContent with the view model's state.
 */
@Composable
fun AccountAddressScreen(fragment: AccountAddressFragment) {
    val viewModel: AccountAddressViewModel = viewModel(fragment)
    val context = LocalContext.current
    val addressView = remember {
        AddressFormView(context).also { form ->
            val addresses = viewModel.state.value.customer?.addresses.orEmpty()
            (addresses.firstOrNull { it.isDefault == true } ?: addresses.firstOrNull())
                ?.let { form.binding.billingAddressView.setupAddress(it) }
        }
    }
    // collectAsState's state is a mutable one underneath, the kind the content takes.
    val state = viewModel.state.collectAsState() as X_2<*>
    AccountAddressContent(fragment, addressView, state)
}
