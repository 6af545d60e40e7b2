package app.ui.click

import account.address.AccountAddressFragment
import account.address.AddressFormView
import account.address.SaveAddressCoroutine
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kind 11, the address screen's save button ([first] the address form view, [second] the fragment): once the billing
 * address, and the shipping address while the same-address switch is off, are valid, the save shows as loading and
 * both addresses are sent (SaveAddressCoroutine).
 */
class ClickLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    override fun invoke() {
        val addressView = first as AddressFormView
        val viewModel = ViewModelProvider(second as AccountAddressFragment)[AccountAddressViewModel::class.java]
        val binding = addressView.binding
        val billingValid = binding.billingAddressView.validate()
        val shippingValid = binding.sameAddressSwitch.isChecked || binding.shippingAddressView.validate()
        if (billingValid && shippingValid) {
            viewModel.state.update { it.copy(saveIsLoading = true) }
            viewModel.viewModelScope.launch {
                SaveAddressCoroutine(viewModel, addressView.getBillingAddress(), addressView.getShippingAddress())()
            }
        }
    }
}
