package addresslist

import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.AccountMultiAddressesViewModel
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the answer of an address call into the list's state: kind 0 (set as default) shows the customer the answer
 * carries; kind 1 (delete) answers only whether it worked, so the deleted address ([addressId]) leaves the shown
 * customer when it did.
 */
class AddressResultCollector(
    private val viewModel: AccountMultiAddressesViewModel,
    private val kind: Int,
    private val addressId: String? = null,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            if ((value as? DeleteAddressResponseModel)?.success != true) return
            val customer = viewModel.state.value.customer ?: return
            viewModel.state.value = ViewState(customer.copy(addresses = customer.addresses.filter { it.id != addressId }))
            return
        }
        val customer = (value as? DefaultAddressResponseModel)?.takeIf { it.success == true }?.data?.customer ?: return
        viewModel.state.value = ViewState(customer)
    }
}
