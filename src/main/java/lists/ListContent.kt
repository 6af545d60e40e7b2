package lists

import addresslist.AccountAddressesFragment
import addresslist.AddressBlock
import addresslist.AddressListButtonsContent
import addresslist.AddressListTopBarContent2
import addresslist.ViewState
import addresslist.collectAddressUpdate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewModelScope
import app.blog.bottomsheet.BranchLambda
import app.blog.ui.StateUpdateLambda
import com.dorravex.android.R
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.config.AddressListTheme
import kotlinx.coroutines.launch

/**
 * A lazy list's content picked by [kind]. Kind 15, the address list: the view state's customer's addresses, one block
 * each (AddressBlock; a tap on it opens the address form to edit it, BranchLambda 11) with its set-as-default action
 * (the view model's collectAddressUpdate) and its delete action (StateUpdateLambda 18 puts the address in the delete
 * state, which shows the confirm dialog), each followed by the theme's separator; without addresses, a line saying there
 * are none; under them the theme's add button.
 */
@Suppress("UNCHECKED_CAST")
class ListContent(
    private val theme: AddressListTheme?,
    private val viewState: MutableState<*>,
    private val viewModel: AccountMultiAddressesViewModel,
    private val deleteState: MutableState<Pair<Boolean, Any?>>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind != 15) throw IllegalArgumentException("kind $kind")
        val addresses = (viewState.value as ViewState).customer?.addresses.orEmpty()
        if (addresses.isEmpty()) {
            scope.item {
                Text(
                    text = stringResource(R.string.account_addresses_empty),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
        }
        scope.itemsIndexed(addresses) { index, address ->
            val fragment = LocalView.current.findFragment<AccountAddressesFragment>()
            Box(Modifier.clickable(onClick = BranchLambda(fragment, addresses, index, 11))) {
                AddressBlock(
                    address,
                    onSetDefault = { viewModel.viewModelScope.launch { viewModel.collectAddressUpdate(address.id.orEmpty()) } },
                    onDelete = { StateUpdateLambda(deleteState as MutableState<Any?>, 18).invoke(address.id.orEmpty()) },
                )
            }
            AddressListTopBarContent2(theme, 1).invoke(this, currentComposer, 0)
        }
        scope.item {
            val fragment = LocalView.current.findFragment<AccountAddressesFragment>()
            AddressListButtonsContent(theme, fragment, 1).invoke(this, currentComposer, 0)
        }
    }
}
