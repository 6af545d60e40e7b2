package addresslist

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the answer of an address call into the list's state: kind 0 (set as default) shows the customer the answer
 * carries; kind 1 (delete) answers only whether it worked, so the state stays.
 */
class AddressResultCollector(
    private val viewModel: AccountMultiAddressesViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) return
        val customer = (value as? DefaultAddressResponseModel)?.takeIf { it.success == true }?.data?.customer ?: return
        viewModel.state.value = ViewState(customer)
    }
}
