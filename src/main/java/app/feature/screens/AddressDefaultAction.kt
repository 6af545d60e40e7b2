package app.feature.screens

import addresslist.AccountAddressesFragment
import addresslist.collectAddressUpdate
import androidx.lifecycle.viewModelScope
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.launch

/** An address row's set-as-default (kind 6): the view model makes the handed address the customer's default. */
@Suppress("UNUSED_PARAMETER")
fun ViewModelCallbackAdapter(fragment: AccountAddressesFragment, kind: Int): (Any?) -> Any? = { address ->
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch { viewModel.collectAddressUpdate((address as Address).id.orEmpty()) }
    Unit
}
